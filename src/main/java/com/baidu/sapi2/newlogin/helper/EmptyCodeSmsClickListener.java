/*
 * Handles the send-SMS button of a security prompt by sending an SMS with an empty body to the
 * single up-link number, closing the prompt, then opening the SMS verification dialog. It reads
 * context, phone and listener from the callback that created it.
 */
package com.baidu.sapi2.newlogin.helper;

import android.view.View;

import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.utils.SapiUtils;

import java.util.ArrayList;

/**
 * 安全提示弹窗中 "发送短信登录" 按钮的监听：以空内容向上行号码发送短信，关闭弹窗后进入短信验证。
 */
class EmptyCodeSmsClickListener implements View.OnClickListener {
    final RegisterUpSmsConfigCallback outer;
    final String upSmsNumber;
    final NewLoginCustomDialog dialog;

    public EmptyCodeSmsClickListener(RegisterUpSmsConfigCallback outer, String upSmsNumber, NewLoginCustomDialog dialog) {
        this.outer = outer;
        this.upSmsNumber = upSmsNumber;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> phoneNumList = new ArrayList<>();
        phoneNumList.add(upSmsNumber);
        SapiUtils.sendSms(outer.context, "", phoneNumList);
        dialog.dismiss();
        // The empty string passed here matches the empty body just sent, unlike the generated-code
        // listener.
        NewLoginUtil.showSmsVerifyDialog(outer.context, outer.phone, "", outer.listener);
    }
}
