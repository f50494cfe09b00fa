/*
 * Handles the register button of the overseas unregistered dialog: passes regToken to the result's
 * register callback, dismisses the dialog, then records the popup-display and popup-button stats
 * with choice 1.
 */
package com.baidu.sapi2.newlogin.helper;

import android.view.View;

import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.result.OneKeyLoginResult;

/**
 * 海外一键登录未注册弹窗中 "注册新账号" 按钮的监听：回调 {@code result.guideUser2RegisterCallback.onRegister(result.regToken)}，
 * 关闭弹窗，并上报弹窗展示与按钮点击埋点。
 */
class OverseaRegisterNewAccountClickListener implements View.OnClickListener {
    /**
     * The handler supplies page type, source, style, scene and popupCode for both stats.
     */
    final OverseaOneKeyLoginHandler this$0;
    final OneKeyLoginResult result;
    final NewLoginCustomDialog dialog;

    public OverseaRegisterNewAccountClickListener(OverseaOneKeyLoginHandler overseaOneKeyLoginHandler, OneKeyLoginResult oneKeyLoginResult, NewLoginCustomDialog newLoginCustomDialog) {
        this.this$0 = overseaOneKeyLoginHandler;
        this.result = oneKeyLoginResult;
        this.dialog = newLoginCustomDialog;
    }

    public void onClick(View v) {
        // onFail attaches this listener only after checking for a non-empty regToken and a
        // non-null guideUser2RegisterCallback, so neither is checked again here.
        this.result.guideUser2RegisterCallback.onRegister(this.result.regToken);
        this.dialog.dismiss();
        NaLoginStatUtils.logRegPopupDisplay(StatPageNames.getPageName(this.this$0.pageType), this.this$0.dialogStyle ? "dialog" : "full", StatPageNames.getPageName(this.this$0.pageSource), this.this$0.loginScene, 1, this.this$0.popupCode);
        NaLoginStatUtils.logRegPopupBtn(StatPageNames.getPageName(this.this$0.pageType), this.this$0.dialogStyle, this.this$0.loginScene, 1);
    }
}
