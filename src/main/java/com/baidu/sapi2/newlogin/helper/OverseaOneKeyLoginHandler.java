/*
 * Receives the outcome of an overseas one-key login and the token-request steps around it. The
 * three token callbacks only record stats tagged with the login scene. onDowngrade shows a toast
 * and a stat when it came from verification, then forwards scene and tag to the downgrade callback
 * if one is set. Success and failure hide the toast, call the superclass and stop on a null
 * result, then either route a NewNALoginResult through NALoginRouter or show a toast or the
 * unregistered dialog. Unlike OneKeyLoginHandler, success writes no login history and no result
 * log is uploaded.
 */
package com.baidu.sapi2.newlogin.helper;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.sapi2.callback.OverseaOneKeyLoginCallback;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.interf.IAgreementCallback;
import com.baidu.sapi2.newlogin.interf.IOverseaOneKeyDowngradeCallback;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.result.OneKeyLoginResult;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;
import com.baidu.sapi2.views.newlogin.NewNALoginResult;

import java.util.List;

import newhome.NewLoginStringRes;

/**
 * 海外一键登录结果回调：上报 token 请求与登录埋点，降级时提示并通知降级回调，
 * 成功时交由登录路由处理；手机号未注册时弹窗引导注册新账号或改用其他账号。
 */
class OverseaOneKeyLoginHandler extends OverseaOneKeyLoginCallback {
    /**
     * Package-visible so the two dialog listeners can read page, scene and popupCode for stats and
     * to reopen the login page.
     */
    final boolean dialogStyle;
    final String loginScene;
    final int pageType;
    final int pageSource;
    final Context context;
    final NewLoginPageParam pageParam;
    final List agreements;
    final IAgreementCallback agreementCallback;
    final int popupCode;
    /**
     * toastContext supplies the string resource for the downgrade toast, separate from context,
     * which builds dialogs.
     */
    final Context toastContext;
    final IOverseaOneKeyDowngradeCallback downgradeCallback;
    final String downgradeTag;

    public OverseaOneKeyLoginHandler(boolean dialogStyle, String loginScene, int pageType, int pageSource, Context context, NewLoginPageParam pageParam, List agreements, IAgreementCallback agreementCallback, int popupCode, Context toastContext, IOverseaOneKeyDowngradeCallback downgradeCallback, String downgradeTag) {
        this.dialogStyle = dialogStyle;
        this.loginScene = loginScene;
        this.pageType = pageType;
        this.pageSource = pageSource;
        this.context = context;
        this.pageParam = pageParam;
        this.agreements = agreements;
        this.agreementCallback = agreementCallback;
        this.popupCode = popupCode;
        this.toastContext = toastContext;
        this.downgradeCallback = downgradeCallback;
        this.downgradeTag = downgradeTag;
    }

    public void onDowngrade(boolean isVerify) {
        // Only a downgrade after verification shows a toast and logs the display stat; the
        // callback below is notified either way.
        if (isVerify) {
            ToastUtil.show(this.toastContext.getString(NewLoginStringRes.sapi_sdk_newlogin_oversea_onekey_verify_fail_downgrade));
            NaLoginStatUtils.logPageStyleCountry("silent_auth_to_sms_display", this.dialogStyle, this.loginScene);
        }
        IOverseaOneKeyDowngradeCallback iOverseaOneKeyDowngradeCallback = this.downgradeCallback;
        // downgradeCallback may be null; then nothing beyond the toast and stat above happens.
        if (iOverseaOneKeyDowngradeCallback != null) {
            iOverseaOneKeyDowngradeCallback.onDowngrade(this.loginScene, this.downgradeTag);
        }
    }

    public void onFail(OneKeyLoginResult oneKeyLoginResult) {
        NewLoginUtil.hideToast();
        super.onFail(oneKeyLoginResult);
        if (oneKeyLoginResult == null) {
            return;
        }
        // Same gate as OneKeyLoginHandler: code 400612 with a regToken and a register callback
        // shows the dialog; every other failure shows a toast and writes a debug log.
        if (oneKeyLoginResult.getResultCode() != 400612 || TextUtils.isEmpty(oneKeyLoginResult.regToken) || oneKeyLoginResult.guideUser2RegisterCallback == null) {
            ToastUtil.show("登录失败" + NewLoginUtil.formatErrorSuffix(oneKeyLoginResult.getResultCode() + "", oneKeyLoginResult.getResultMsg()));
            NewLoginUtil.logDebug("NewLoginUtil#handleOneKeyLogin: onekey login failed,  result:" + oneKeyLoginResult.getResultMsg() + ",resultCode:" + oneKeyLoginResult.getResultCode());
            return;
        }
        NewLoginCustomDialog newLoginCustomDialog = new NewLoginCustomDialog(this.context);
        newLoginCustomDialog.setTitleText("该手机号尚未注册百度，是否注册新账号？");
        newLoginCustomDialog.setNegativeBtn("其他账号", new OverseaRetryLoginClickListener(this, newLoginCustomDialog));
        newLoginCustomDialog.setPositiveBtn("注册新账号", new OverseaRegisterNewAccountClickListener(this, oneKeyLoginResult, newLoginCustomDialog));
        newLoginCustomDialog.show();
    }

    public void onSuccess(OneKeyLoginResult oneKeyLoginResult) {
        NewLoginUtil.hideToast();
        super.onSuccess(oneKeyLoginResult);
        if (oneKeyLoginResult == null) {
            return;
        }
        boolean isDialogStyle = this.dialogStyle;
        String pageName = StatPageNames.getPageName(this.pageType);
        String sourcePageName = StatPageNames.getPageName(this.pageSource);
        NewNaLoginType newNaLoginType = NewNaLoginType.ONEKEY;
        // Uses the short stat form, with the inherited field mFrom where OneKeyLoginHandler passes
        // requestFrom.
        NaLoginStatUtils.logLoginResultShort(isDialogStyle, pageName, sourcePageName, newNaLoginType.getValue(), this.mFrom, "", oneKeyLoginResult.getResultCode() + "", oneKeyLoginResult.getResultMsg());
        NewNALoginResult newNALoginResult = new NewNALoginResult();
        newNALoginResult.setResultCode(oneKeyLoginResult.getResultCode());
        newNALoginResult.setResultMsg(oneKeyLoginResult.getResultMsg());
        newNALoginResult.mLoginType = newNaLoginType;
        newNALoginResult.mOperator = NewLoginHelper.getOperator();
        NALoginRouter.getInstance().handleSuccessResult(newNALoginResult);
    }

    /**
     * The token callbacks only record stats: request, failure with its code, type and sub-message,
     * and success.
     */
    public void onTokenRequest() {
        NaLoginStatUtils.logPageStyleCountry("client_token_request", this.dialogStyle, this.loginScene);
    }

    public void onTokenRequestFail(int resultCode, int type, String subMsg) {
        NaLoginStatUtils.logSubCodeResult("client_token_request_fail", this.dialogStyle, this.loginScene, resultCode, type, subMsg);
    }

    public void onTokenRequestSuccess() {
        NaLoginStatUtils.logPageStyleCountry("client_token_request_success", this.dialogStyle, this.loginScene);
    }
}
