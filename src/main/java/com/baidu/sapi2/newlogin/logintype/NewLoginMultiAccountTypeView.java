/*
 * Full-page multi-account view. It inflates its own layout, finds the NewLoginMultiAccountLayout
 * inside and, on initData, hands it the half flag, agreement callback, previous page type and page
 * parameters before the layout builds the list. It keeps the layout's default of 3 visible rows
 * and records how many accounts it was given.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;

/**
 * NA 多账号内页登录样式
 */
public class NewLoginMultiAccountTypeView extends NewLoginBaseTypeView<List<NewLoginHistoryAccountModel>> {

    private NewLoginMultiAccountLayout accountLayout;
    private int accountNumber = 0;

    public NewLoginMultiAccountTypeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewLoginMultiAccountTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewLoginMultiAccountTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public int getLayoutId() {
        // initView inflates its layout by resource directly, so this class's own inflation does
        // not use this value.
        return 0;
    }

    @Override
    public int getCurLoginPageType() {
        return 6;
    }

    // 不排除任何登录方式
    @Override
    public List<NewNaLoginType> getExcludeLoginType() {
        return new ArrayList<>();
    }

    @Override
    public void doLoginActionImpl(String loginType) {

    }

    @Override
    public void showLoginTypeSelectDialog() {
        // Uses the base dialog flow, which for page type 6 swaps in a fresh page parameter object.
        onlyShowSelectDialog(getExcludeLoginType());
    }

    @Override
    public void initData(NewLoginPageParam pageParam, List<NewLoginHistoryAccountModel> data) {
        if (accountLayout != null) {
            // Set first because accountLayout.initData reads the half flag to decide whether to
            // store the list in NewLoginHelper.
            accountLayout.setHalf(isHalf());
            accountLayout.bindAgreementView(getAgreementCallback());
            accountLayout.bindPreLoginPageType(getPreLoginPageType());
            accountLayout.setPageParam(pageParam);
            // No maximum count is set here, so more than 3 accounts give a scrolling list of 73 *
            // 3 + 36 = 255 dp.
            accountLayout.initData(pageParam, data);
        }

        if (data != null) {
            // Left unchanged when data is null.
            accountNumber = data.size();
        }
    }

    private void initView() {
        inflate(this.getContext(), LayoutRes.sapi_sdk_newlogin_view_new_login_multi_account_type_view, this);
        accountLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_user_content);
    }

    public int getAccountNumber() {
        return accountNumber;
    }
}
