/*
 * Handles the other-account button of the domestic unregistered dialog: dismisses it, reopens the
 * login page with the handler's parameters and records the popup-display stat with choice 0.
 */
package com.baidu.sapi2.newlogin.helper;

import android.app.Activity;
import android.view.View;

import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;

/**
 * 一键登录未注册弹窗中 "其他账号" 按钮的监听：关闭弹窗后以当前场景参数重新打开登录页
 * （context 不是 Activity 时传 null），并上报弹窗按钮埋点。
 */
class RetryLoginClickListener implements View.OnClickListener {
    final OneKeyLoginHandler this$0;
    final NewLoginCustomDialog dialog;

    public RetryLoginClickListener(OneKeyLoginHandler oneKeyLoginHandler, NewLoginCustomDialog newLoginCustomDialog) {
        this.this$0 = oneKeyLoginHandler;
        this.dialog = newLoginCustomDialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        OneKeyLoginHandler oneKeyLoginHandler = this.this$0;
        // A context that is not an Activity becomes null, so showLoginDialog receives no Activity
        // in that case.
        NewLoginUtil.showLoginDialog(oneKeyLoginHandler.context instanceof Activity ? (Activity) oneKeyLoginHandler.context : null, oneKeyLoginHandler.dialogStyle, oneKeyLoginHandler.pageType, oneKeyLoginHandler.pageSource, oneKeyLoginHandler.pageParam, oneKeyLoginHandler.agreements, oneKeyLoginHandler.agreementCallback);
        // Only the display stat is recorded, with empty scene and popup code 0; no button stat
        // follows, unlike the overseas listener.
        NaLoginStatUtils.logRegPopupDisplay(StatPageNames.getPageName(this.this$0.pageType), this.this$0.dialogStyle ? "dialog" : "full", StatPageNames.getPageName(this.this$0.pageSource), "", 0, 0);
    }
}
