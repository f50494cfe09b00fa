/*
 * Half-screen form of the third-party login page: it supplies the half layout and shows at most
 * one social button, WeChat when supported, otherwise QQ when supported, and none if neither is.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.widget.NewLoginGradientButton;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import newhome.IdRes;
import newhome.LayoutRes;

/**
 * 新登录框架 第三方登录，半屏 view
 */
public class NewLoginThirdLoginTypeHalfView extends NewLoginThirdLoginTypeBaseView implements View.OnClickListener {
    public NewLoginThirdLoginTypeHalfView(@NonNull Context context) {
        super(context);
    }

    public NewLoginThirdLoginTypeHalfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginThirdLoginTypeHalfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * This is called from the base constructor, before this class's own constructor body runs.
     */
    @Override
    public int getLayoutId() {
        return LayoutRes.sapi_sdk_newlogin_view_new_login_third_half_type_view;
    }

    @Override
    public void initWxAndQQBtn() {
        // Because of the else-if, QQ is hidden whenever WeChat is supported. For example, with
        // both supported the exclusion list becomes [SMS, WECHAT], so QQ stays selectable in the
        // login type dialog.
        if (NewLoginUtil.isLoginTypeSupported(NewNaLoginType.WECHAT)) {
            mWxBtn = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_wx_button);
            mWxBtn.setText("微信登录");
            mWxBtn.setVisibility(View.VISIBLE);
            mWxBtn.applyWxLoginStyle();
            mWxBtn.setOnClickListener(this);
            mExcludeLoginType.add(NewNaLoginType.WECHAT);
        } else if (NewLoginUtil.isLoginTypeSupported(NewNaLoginType.QQ)) {
            // A button that is not set up keeps its layout visibility, and its field stays null.
            mQqBtn = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_qq_button);
            mQqBtn.setText("QQ号登录");
            mQqBtn.setVisibility(View.VISIBLE);
            mQqBtn.applyQqLoginStyle();
            mQqBtn.setOnClickListener(this);
            mExcludeLoginType.add(NewNaLoginType.QQ);
        }
    }
}
