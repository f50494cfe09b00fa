/*
 * Half-screen multi-account view. It inflates its layout, finds the NewLoginMultiAccountLayout
 * inside and gives it a white rounded background. On initData it copies its agreement callback,
 * previous page type, page parameters and half flag into that layout, caps the visible rows at 2
 * and lets the layout build the list. It also records how many accounts it was given.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;

/**
 * NA 多账号浮层登录样式
 */
public class NewLoginMultiAccountTypeHalfView extends NewLoginBaseTypeView<List<NewLoginHistoryAccountModel>> {

    private NewLoginMultiAccountLayout accountLayout;
    /**
     * Stays at its previous value when initData gets null data.
     */
    private int accountNumber = 0;

    public NewLoginMultiAccountTypeHalfView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewLoginMultiAccountTypeHalfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewLoginMultiAccountTypeHalfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), this.getLayoutId(), this);
        accountLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_user_content);
        accountLayout.setBackground(NewLoginUtil.createRoundedDrawable(getContext(), "#FFFFFF", 13));
    }

    public int getAccountNumber() {
        return accountNumber;
    }

    @Override
    public int getCurLoginPageType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.sapi_sdk_newlogin_view_new_login_multi_account_type_half_view;
    }

    // 不排除任何登录方式
    @Override
    public List<NewNaLoginType> getExcludeLoginType() {
        return new ArrayList<>();
    }

    @Override
    public void showLoginTypeSelectDialog() {
        // Goes through the base onlyShowSelectDialog, which for page type 6 uses a fresh page
        // parameter object.
        onlyShowSelectDialog(getExcludeLoginType());
    }

    // 登录由 NewLoginMultiAccountLayout 处理
    @Override
    public void doLoginActionImpl(String loginType) {
    }

    @Override
    public void initData(NewLoginPageParam pageParam, List<NewLoginHistoryAccountModel> data) {
        // Skipped if the inner layout was not found, leaving only the count update.
        if (accountLayout != null) {
            // All settings go in before accountLayout.initData, which reads the half flag and the
            // maximum count when it builds and sizes the list; the agreement callback and page
            // types are read later, when a row is tapped.
            accountLayout.bindAgreementView(getAgreementCallback());
            accountLayout.bindPreLoginPageType(getPreLoginPageType());
            accountLayout.setPageParam(pageParam);
            accountLayout.setHalf(isHalf());
            // With 3 or more accounts the list shows 2 rows plus half a row, 73 * 2 + 36 = 182 dp,
            // and scrolls.
            accountLayout.setMaxShowCount(2);
            accountLayout.initData(pageParam, data);
        }

        if (data != null) {
            accountNumber = data.size();
        }
    }
}
