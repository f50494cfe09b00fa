/*
 * Shows one remembered account, with its avatar, display name and a history tip, plus a single
 * login button that logs in as that account. initData stores the page parameter and the account.
 * The account then drives the login type sent on a button tap and the list of types excluded from
 * the selection dialog. In half mode, initData also records the account through
 * NewLoginHelper.setLastAccount. Until initData receives a non-null account, taps on the button do
 * nothing.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.cloudsdk.common.imgloader.AsyncImageLoader;
import com.baidu.cloudsdk.common.imgloader.ImageManager;
import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.newlogin.helper.NewLoginHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.utils.ClickThrottle;
import com.baidu.sapi2.newlogin.widget.NewLoginGradientButton;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;
import com.baidu.sapi2.views.logindialog.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;

public class NewLoginSingleAccountBaseTypeView extends NewLoginBaseTypeView<NewLoginHistoryAccountModel> implements View.OnClickListener {

    /**
     * Set only by initData with a non-null account; a later call with null keeps the previous
     * account.
     */
    private NewLoginHistoryAccountModel accountModel;
    private NewLoginPageParam pageParam3;
    private CircleImageView avatarView;
    private TextView nickNameText;
    private TextView descText;
    private NewLoginGradientButton loginButton;

    public NewLoginSingleAccountBaseTypeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewLoginSingleAccountBaseTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewLoginSingleAccountBaseTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from each constructor, so getLayoutId() runs during superclass construction. A
     * missing button is tolerated here, but initData uses the avatar, name and description views
     * without checks.
     */
    private void initView() {
        View.inflate(getContext(), getLayoutId(), this);
        avatarView = (CircleImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_avatar);
        nickNameText = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_nick_name);
        descText = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_desc);
        loginButton = (NewLoginGradientButton) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_button);
        if (loginButton != null) {
            loginButton.setText("立即登录");
            loginButton.setOnClickListener(this);
        }
    }

    @Override
    public void doLoginActionImpl(String name) {
        // Uses accountModel and pageParam3 from initData; both are null if it has not run.
        NewLoginUtil.loginByHistoryType(getContext(), isHalf(), getCurLoginPageType(), getPreLoginPageType(), "", accountModel, pageParam3, getExcludeLoginType(),
                    getAgreementCallback());
    }

    /**
     * Excludes only the account's own login type. An account whose loginType equals ONEKEY's value
     * yields [ONEKEY]. A null account, or any type other than HISTORY, ONEKEY or SHARE, yields an
     * empty list.
     */
    @Override
    public List<NewNaLoginType> getExcludeLoginType() {
        List<NewNaLoginType> naLoginTypes = new ArrayList<>();
        if (accountModel != null) {
            String loginType = accountModel.loginType;
            if (NewNaLoginType.HISTORY.getValue().equals(loginType)) {
                naLoginTypes.add(NewNaLoginType.HISTORY);
            } else if (NewNaLoginType.ONEKEY.getValue().equals(loginType)) {
                naLoginTypes.add(NewNaLoginType.ONEKEY);
            } else if (NewNaLoginType.SHARE.getValue().equals(loginType)) {
                naLoginTypes.add(NewNaLoginType.SHARE);
            }
        }
        return naLoginTypes;
    }

    @Override
    public int getCurLoginPageType() {
        // Page type 5. onClick logs with the same literal, so keep the two in step.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.sapi_sdk_newlogin_view_new_login_single_account_type_view;
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isRapidClick(v, 800)) {
            NewLoginUtil.logDebug("new login fast click and intercept in class :" + this.getClass().getSimpleName());
            return;
        }

        // The login type passed on is the account's own, not a fixed one. Without an account
        // nothing happens, not even a stat event.
        if (v.getId() == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_button) {
            if (accountModel != null) {
                skipToLoginPage(accountModel.loginType, "");
                NaLoginStatUtils.logLoginButtonClick(accountModel.loginType, StatPageNames.getPageName(5),
                        StatPageNames.getPageName(getPreLoginPageType()), isHalf(), "");
            }
        }
    }

    @Override
    public void showLoginTypeSelectDialog() {
        onlyShowSelectDialog(getExcludeLoginType());
    }

    @Override
    public void initData(NewLoginPageParam hostParam, NewLoginHistoryAccountModel data) {
        this.pageParam3 = hostParam;
        // Runs before the null check, so in half mode a null account is also passed to
        // setLastAccount.
        if (isHalf()) {
            NewLoginHelper.setLastAccount(data);
        }
        if (data != null) {
            this.accountModel = data;
            // The avatar arrives later through the callback; the name and tip below are set
            // without waiting for it.
            ImageManager.getInstance().loadImage(getContext(), Uri.parse(data.portrait), new AsyncImageLoader.IAsyncImageLoaderListener() {
                public void onComplete(Bitmap bitmap) {
                    avatarView.setImageBitmap(bitmap);
                }
            });
            nickNameText.setText(data.displayname);
            String tip = NewLoginUtil.getHistoryLoginTip(data);
            // Hidden when empty, so no blank row remains.
            if (TextUtils.isEmpty(tip)) {
                descText.setVisibility(GONE);
            } else {
                descText.setVisibility(VISIBLE);
                descText.setText(tip);
            }
        }
    }

}
