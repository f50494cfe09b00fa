/*
 * Half-screen variant of the account-and-password login page. It only supplies the half-screen
 * layout, which the base class inflates from its constructors; that layout must contain the login
 * button and both input ids the base looks up.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import newhome.LayoutRes;

public class NewLoginAccountAndPassWordTypeHalfView extends NewLoginAccountAndPassWordTypeBaseView implements View.OnClickListener {

    public NewLoginAccountAndPassWordTypeHalfView(@NonNull Context context) {
        super(context);
    }

    public NewLoginAccountAndPassWordTypeHalfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginAccountAndPassWordTypeHalfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Read while the base constructor runs, so it returns a fixed resource id instead of depending
     * on this subclass's own state.
     */
    @Override
    public int getLayoutId() {
        return LayoutRes.sapi_sdk_newlogin_view_new_login_account_and_password_type_half_view;
    }
}
