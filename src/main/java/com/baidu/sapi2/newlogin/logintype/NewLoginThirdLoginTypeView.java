/*
 * Full-screen form of the third-party login page: it supplies the full layout and checks WeChat
 * and QQ separately, so both buttons can appear together.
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
 * 新登录框架 第三方登录，全屏 view
 */
public class NewLoginThirdLoginTypeView extends NewLoginThirdLoginTypeBaseView implements View.OnClickListener {
    public NewLoginThirdLoginTypeView(@NonNull Context context) {
        super(context);
    }

    public NewLoginThirdLoginTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginThirdLoginTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.sapi_sdk_newlogin_view_new_login_third_type_view;
    }

    @Override
    public void initWxAndQQBtn() {
        // These two checks are independent. With both types supported the exclusion list becomes
        // [SMS, WECHAT, QQ], and with neither it stays [SMS].
        if (NewLoginUtil.isLoginTypeSupported(NewNaLoginType.WECHAT)) {
            mWxBtn = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_wx_button);
            mWxBtn.setText("微信登录");
            mWxBtn.setVisibility(View.VISIBLE);
            mWxBtn.applyWxLoginStyle();
            mWxBtn.setOnClickListener(this);
            mExcludeLoginType.add(NewNaLoginType.WECHAT);
        }
        // An unsupported type leaves its button field null and unwired, so clicks on that id never
        // reach onClick from this setup.
        if (NewLoginUtil.isLoginTypeSupported(NewNaLoginType.QQ)) {
            mQqBtn = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_qq_button);
            mQqBtn.setText("QQ号登录");
            mQqBtn.setVisibility(View.VISIBLE);
            mQqBtn.applyQqLoginStyle();
            mQqBtn.setOnClickListener(this);
            mExcludeLoginType.add(NewNaLoginType.QQ);
        }
    }
}
