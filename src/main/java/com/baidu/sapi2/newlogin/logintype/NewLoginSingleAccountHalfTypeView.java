/*
 * Half-mode variant of the single-account view. The base constructor inflates the layout returned
 * here, and all data binding, login and click handling come from the base class.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import newhome.LayoutRes;

public class NewLoginSingleAccountHalfTypeView extends NewLoginSingleAccountBaseTypeView {

    public NewLoginSingleAccountHalfTypeView(@NonNull Context context) {
        super(context);
    }

    public NewLoginSingleAccountHalfTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginSingleAccountHalfTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Must be a constant because it is read during base construction. The layout needs the ids
        // the base class binds.
        return LayoutRes.sapi_sdk_newlogin_view_new_login_single_account_half_type_view;
    }
}
