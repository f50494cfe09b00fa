/*
 * Handles the send-SMS button of the login security prompt by generating the message text, sending
 * it to the single up-link number, closing the prompt and opening the SMS verification dialog with
 * the callback's phone number and fail listener.
 */
package com.baidu.sapi2.newlogin.helper;

import android.view.View;

import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.utils.SapiUtils;

import java.util.ArrayList;

/**
 * 安全提示弹窗中 "发送短信登录" 按钮的监听：生成短信内容并发送到上行号码，关闭弹窗后进入短信验证。
 */
class GeneratedCodeSmsClickListener implements View.OnClickListener {
    final UpSmsConfigCallback outer;
    final String upSmsNumber;
    final NewLoginCustomDialog dialog;

    public GeneratedCodeSmsClickListener(UpSmsConfigCallback outer, String upSmsNumber, NewLoginCustomDialog dialog) {
        this.outer = outer;
        this.upSmsNumber = upSmsNumber;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> phoneNumList = new ArrayList<>();
        phoneNumList.add(upSmsNumber);
        // Generated once and reused for both the SMS body and the verification dialog, so both see
        // the same text.
        String smsCodeMsg = NewLoginUtil.getSmsCodeMessage();
        SapiUtils.sendSms(outer.context, smsCodeMsg, phoneNumList);
        dialog.dismiss();
        NewLoginUtil.showSmsVerifyDialog(outer.context, outer.phoneNumber, smsCodeMsg, outer.failListener);
    }
}
