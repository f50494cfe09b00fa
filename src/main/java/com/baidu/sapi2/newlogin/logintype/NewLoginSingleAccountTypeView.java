/*
 * Subclass of the single-account view that overrides only the layout lookup; binding, login and
 * statistics all run in the base class.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.widget.NewLoginGradientButton;
import com.baidu.sapi2.views.logindialog.view.CircleImageView;

import newhome.LayoutRes;

public class NewLoginSingleAccountTypeView extends NewLoginSingleAccountBaseTypeView {

    private NewLoginHistoryAccountModel historyAccount;
    private NewLoginPageParam loginPageParam;
    private TextView descView;
    private CircleImageView avatarImage;
    private TextView nickNameView;
    private NewLoginGradientButton actionButton;

    public NewLoginSingleAccountTypeView(@NonNull Context context) {
        super(context);
    }

    public NewLoginSingleAccountTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginSingleAccountTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Returns the same layout the base class already uses. The base class's initData fills the
        // base's own private fields, not the ones declared here.
        return LayoutRes.sapi_sdk_newlogin_view_new_login_single_account_type_view;
    }
}
