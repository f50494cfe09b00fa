/*
 * Half-screen variant: it supplies its own layout and, once a code is sent, shows a code-entry
 * layout in place of the half-screen content. That layout is given the page type, stat path and
 * source, and its countdown is started.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.newlogin.widget.NewLoginSmsLayout;

import newhome.LayoutRes;

/**
 * 验证码登录
 */
public class NewLoginSmSLoginTypeHalfView extends NewLoginSmSLoginTypeBaseView implements View.OnClickListener {


    public NewLoginSmSLoginTypeHalfView(@NonNull Context context) {
        super(context);
    }

    public NewLoginSmSLoginTypeHalfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginSmSLoginTypeHalfView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void sendSmsSuc(int SMSPeriod, String countryCode, String mobile, String encryptUid, String verifyCode, String smsSource) {
        // 半屏展示
        NewLoginSmsLayout smsHalfLayout = new NewLoginSmsLayout(getContext(), true);
        // A clickable view consumes touches, so taps on the code-entry layout are not handled by
        // views beneath it.
        smsHalfLayout.setClickable(true);
        // Without a replace-content host the layout is still set up and its countdown started, but
        // it is never displayed.
        if (getHalfReplaceContent() != null) {
            getHalfReplaceContent().showHalfReplaceContent(smsHalfLayout);
        }
        smsHalfLayout.setPreLoginPageType(getPreLoginPageType());
        smsHalfLayout.setStatUserPath(getStatUserPath());
        smsHalfLayout.setStatSource(smsSource);
        smsHalfLayout.initPage(mobile, SMSPeriod, countryCode, encryptUid);
        smsHalfLayout.startCountDown();
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.sapi_sdk_newlogin_view_sms_login_type_half_view;
    }


}
