/*
 * Variant of the one-tap phone login view that differs from the half view only in the layout it
 * returns. All behavior comes from the base class.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import newhome.LayoutRes;

public class NewLoginOneLoginTypeView extends NewLoginOneLoginTypeBaseView implements View.OnClickListener {

    public NewLoginOneLoginTypeView(@NonNull Context context) {
        super(context);
    }

    public NewLoginOneLoginTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginOneLoginTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // Read inside the base constructor before this class's own fields exist, so it returns a
        // constant resource.
        return LayoutRes.sapi_sdk_newlogin_view_new_login_one_key_login_type_view;
    }
}
