/*
 * Handles the other-account button of the overseas unregistered dialog: dismisses the dialog,
 * reopens the login page with the handler's style, page, parameters and agreements, then records
 * the popup-display and popup-button stats with choice 0.
 */
package com.baidu.sapi2.newlogin.helper;

import android.app.Activity;
import android.view.View;

import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;

/**
 * 海外一键登录未注册弹窗中 "其他账号" 按钮的监听：关闭弹窗后以当前场景参数重新打开登录页，
 * 并上报弹窗展示与按钮点击埋点。
 */
class OverseaRetryLoginClickListener implements View.OnClickListener {
    final OverseaOneKeyLoginHandler this$0;
    final NewLoginCustomDialog dialog;

    public OverseaRetryLoginClickListener(OverseaOneKeyLoginHandler overseaOneKeyLoginHandler, NewLoginCustomDialog newLoginCustomDialog) {
        this.this$0 = overseaOneKeyLoginHandler;
        this.dialog = newLoginCustomDialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        OverseaOneKeyLoginHandler overseaOneKeyLoginHandler = this.this$0;
        // The handler's context is cast straight to Activity here, whereas RetryLoginClickListener
        // passes null when the context is not an Activity.
        NewLoginUtil.showLoginDialog((Activity) overseaOneKeyLoginHandler.context, overseaOneKeyLoginHandler.dialogStyle, overseaOneKeyLoginHandler.pageType, overseaOneKeyLoginHandler.pageSource, overseaOneKeyLoginHandler.pageParam, overseaOneKeyLoginHandler.agreements, overseaOneKeyLoginHandler.agreementCallback);
        // Choice 0 marks this button, against 1 in OverseaRegisterNewAccountClickListener;
        // popupCode comes from the handler.
        NaLoginStatUtils.logRegPopupDisplay(StatPageNames.getPageName(this.this$0.pageType), this.this$0.dialogStyle ? "dialog" : "full", StatPageNames.getPageName(this.this$0.pageSource), this.this$0.loginScene, 0, this.this$0.popupCode);
        NaLoginStatUtils.logRegPopupBtn(StatPageNames.getPageName(this.this$0.pageType), this.this$0.dialogStyle, this.this$0.loginScene, 0);
    }
}
