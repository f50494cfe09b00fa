/*
 * Full-screen variant that supplies its own layout and, once a code is sent, opens
 * NewLoginSmsCheckActivity with the number, uid, code length, stat path and source.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.newlogin.activity.NewLoginSmsCheckActivity;

import newhome.LayoutRes;

/**
 * 验证码登录
 */
public class NewLoginSmSLoginTypeView extends NewLoginSmSLoginTypeBaseView implements View.OnClickListener {


    public NewLoginSmSLoginTypeView(@NonNull Context context) {
        super(context);
    }

    public NewLoginSmSLoginTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginSmSLoginTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.sapi_sdk_newlogin_view_sms_login_type_view;
    }

    @Override
    public void sendSmsSuc(int SMSPeriod, String countryCode, String mobile, String encryptUid, String verifyCode, String smsSource) {
        // The cast requires this view's context to be an Activity; verifyCode is not passed on.
        NewLoginSmsCheckActivity.startActivity((Activity) getContext(), countryCode, mobile, encryptUid, SMSPeriod, getStatUserPath(), smsSource);
    }

}
