/*
 * Handles the register button of the domestic unregistered dialog: records the popup stat with
 * choice 1, passes regToken to the register callback, then dismisses the dialog.
 */
package com.baidu.sapi2.newlogin.helper;

import android.view.View;

import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.result.OneKeyLoginResult;

/**
 * 一键登录未注册弹窗中 "注册新账号" 按钮的监听：上报弹窗按钮埋点，回调
 * {@code result.guideUser2RegisterCallback.onRegister(result.regToken)}，然后关闭弹窗。
 */
class RegisterNewAccountClickListener implements View.OnClickListener {
    final OneKeyLoginHandler this$0;
    final OneKeyLoginResult result;
    final NewLoginCustomDialog dialog;

    public RegisterNewAccountClickListener(OneKeyLoginHandler oneKeyLoginHandler, OneKeyLoginResult oneKeyLoginResult, NewLoginCustomDialog newLoginCustomDialog) {
        this.this$0 = oneKeyLoginHandler;
        this.result = oneKeyLoginResult;
        this.dialog = newLoginCustomDialog;
    }

    public void onClick(View v) {
        // Here the stat comes before the callback, whereas the overseas listener records it after
        // dismissing; scene is empty and popup code is 0 because OneKeyLoginHandler holds neither.
        NaLoginStatUtils.logRegPopupDisplay(StatPageNames.getPageName(this.this$0.pageType), this.this$0.dialogStyle ? "dialog" : "full", StatPageNames.getPageName(this.this$0.pageSource), "", 1, 0);
        this.result.guideUser2RegisterCallback.onRegister(this.result.regToken);
        this.dialog.dismiss();
    }
}
