/*
 * Handles the up-link SMS configuration request made for login. Both outcomes upload a log line
 * tagged scene=login, and failure or a success without a number ends with the same retry toast.
 * With a number, a security dialog shows it and offers either closing to change the phone or
 * GeneratedCodeSmsClickListener, which reads this callback's context, phoneNumber and failListener
 * to send the SMS and open verification.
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

/**
 * 上行短信配置请求的回调：上报日志，拿到上行号码后弹出安全提示，引导用户发送短信完成登录验证。
 */
class UpSmsConfigCallback implements SapiCallback<GetUpSmsResult> {
    /**
     * Package-visible so GeneratedCodeSmsClickListener can read them after the user taps send.
     */
    final Context context;
    final String phoneNumber;
    final IGetSmsFailListener failListener;

    public UpSmsConfigCallback(Context context, String phoneNumber, IGetSmsFailListener iGetSmsFailListener) {
        this.context = context;
        this.phoneNumber = phoneNumber;
        this.failListener = iGetSmsFailListener;
    }

    public void onFailure(GetUpSmsResult getUpSmsResult) {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("up_sms_config_result: success=false, scene=");
        sb.append("login");
        sb.append(", resultCode=");
        sb.append(getUpSmsResult == null ? "null" : Integer.valueOf(getUpSmsResult.getResultCode()));
        sb.append(", resultMsg=");
        if (getUpSmsResult != null) {
            str = getUpSmsResult.getResultMsg();
        } else {
            str = "null";
        }
        sb.append(str);
        NewLoginUtil.uploadLog(sb.toString());
        ToastUtil.show("获取配置失败,请稍后重试");
    }

    /**
     * onStart and onFinish are left empty; all handling is in onSuccess and onFailure.
     */
    public void onStart() {
    }

    public void onSuccess(GetUpSmsResult getUpSmsResult) {
        StringBuilder sb = new StringBuilder();
        // success in the log is true only when the result exists and carries a non-empty login
        // up-link number; for example a result code of 0 with an empty number still logs
        // success=false.
        boolean z = true;
        sb.append("up_sms_config_result: success=");
        if (getUpSmsResult == null || TextUtils.isEmpty(getUpSmsResult.getLoginUpSms())) {
            z = false;
        }
        sb.append(z);
        sb.append(", scene=");
        sb.append("login");
        sb.append(", resultCode=");
        sb.append(getUpSmsResult == null ? "null" : Integer.valueOf(getUpSmsResult.getResultCode()));
        NewLoginUtil.uploadLog(sb.toString());
        // A reply without a number gets the same toast as onFailure.
        if (getUpSmsResult == null || TextUtils.isEmpty(getUpSmsResult.getLoginUpSms())) {
            ToastUtil.show("获取配置失败,请稍后重试");
            return;
        }
        String loginUpSms = getUpSmsResult.getLoginUpSms();
        NewLoginCustomDialog newLoginCustomDialog = new NewLoginCustomDialog(this.context);
        newLoginCustomDialog.setTitleText("安全提示");
        newLoginCustomDialog.setMessageText("您当前的操作存在安全风险，请用当前的手机发送短信发送至" + loginUpSms + "完成验证。");
        // The change-phone button only closes the dialog; the anonymous listener captures the
        // local dialog, so that variable must stay effectively final.
        newLoginCustomDialog.setNegativeBtn("更换手机号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newLoginCustomDialog.dismiss();
            }
        });
        newLoginCustomDialog.setPositiveBtn("发送短信登录", new GeneratedCodeSmsClickListener(this, loginUpSms, newLoginCustomDialog));
        newLoginCustomDialog.show();
    }

    public void onFinish() {
    }
}
