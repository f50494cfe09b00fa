/*
 * Handles the reply to a request for the number used to register by text message. A reply with a
 * number opens a dialog. The dialog tells the user to text a password of 8 to 14 letters and
 * digits to that number and to follow the reply. Any other outcome shows a toast asking to retry
 * later. Both success and failure upload a log line with the result code.
 */
package com.baidu.sapi2.newlogin.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.newlogin.interf.IGetSmsFailListener;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.result.GetUpSmsResult;
import com.baidu.sapi2.utils.ToastUtil;

class RegisterUpSmsConfigCallback implements SapiCallback<GetUpSmsResult> {
    final Context context;
    final String phone;
    final IGetSmsFailListener listener;

    public RegisterUpSmsConfigCallback(Context context, String phone, IGetSmsFailListener listener) {
        this.context = context;
        this.phone = phone;
        this.listener = listener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(GetUpSmsResult result) {
        // A null result or an empty number both become "", which leads to the toast branch below.
        String phoneToUse = result != null && !TextUtils.isEmpty(result.getRegUpSms())
                ? result.getRegUpSms()
                : "";

        NewLoginUtil.uploadLog("up_sms_config_result: success=" + (!TextUtils.isEmpty(phoneToUse)) + ", scene=register, resultCode=" + (result == null ? "null" : result.getResultCode()));

        if (!TextUtils.isEmpty(phoneToUse)) {
            final NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("您的手机号尚未注册");
            dialog.setMessageText("当前手机号仅支持发短信注册。点击去发送按钮，编辑短信8-14 位字符（数字+字母）作为登录密码，发送至"
                    + phoneToUse + "并参考回复内容完成注册。"
            );
            // The change-number button only closes the dialog.
            dialog.setNegativeBtn("更换手机号", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The send button hands this callback, the number and the dialog on to
            // EmptyCodeSmsClickListener.
            dialog.setPositiveBtn("去发送", new EmptyCodeSmsClickListener(this, phoneToUse, dialog));
            dialog.show();
        } else {
            ToastUtil.show("获取配置失败,请稍后重试");
        }
    }

    @Override
    public void onFailure(GetUpSmsResult result) {
        // Failure also logs the server's message, and a null result is written as "null" in both
        // places.
        NewLoginUtil.uploadLog("up_sms_config_result: success=false, scene=register, resultCode=" +
                (result == null ? "null" : result.getResultCode()) +
                ", resultMsg=" + (result != null ? result.getResultMsg() : "null"));
        ToastUtil.show("获取配置失败,请稍后重试");
    }
}
