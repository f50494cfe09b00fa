/*
 * Receives the outcome of a one-key login. Success and failure both upload a text log, hide the
 * pending toast and call the superclass handler first, then stop on a null result; otherwise they
 * record a login-result stat. A success is wrapped in a NewNALoginResult, passed to NALoginRouter,
 * and the current account, if any, is added to the login history. A failure shows either a toast
 * or, in the unregistered case, a dialog whose two listeners read this handler's fields to
 * register or reopen the login page. Errors reported through onReturnErrorCodeAndMsg are only
 * logged.
 */
package com.baidu.sapi2.newlogin.helper;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.callback.OneKeyLoginCallback;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.interf.IAgreementCallback;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.result.OneKeyLoginResult;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;
import com.baidu.sapi2.views.newlogin.NewNALoginResult;

import java.util.List;

/**
 * 一键登录结果回调：上报日志与埋点，成功时交由登录路由处理并记录当前账号；
 * 手机号未注册时弹窗引导注册新账号或改用其他账号。
 */
class OneKeyLoginHandler extends OneKeyLoginCallback {
    /**
     * These fields are package-visible because RetryLoginClickListener and
     * RegisterNewAccountClickListener read them to reopen the login page and fill stats.
     */
    final boolean dialogStyle;
    final int pageType;
    final int pageSource;
    final String requestFrom;
    final Context context;
    final NewLoginPageParam pageParam;
    final List agreements;
    final IAgreementCallback agreementCallback;

    public OneKeyLoginHandler(boolean dialogStyle, int pageType, int pageSource, String requestFrom, Context context, NewLoginPageParam pageParam, List agreements, IAgreementCallback agreementCallback) {
        this.dialogStyle = dialogStyle;
        this.pageType = pageType;
        this.pageSource = pageSource;
        this.requestFrom = requestFrom;
        this.context = context;
        this.pageParam = pageParam;
        this.agreements = agreements;
        this.agreementCallback = agreementCallback;
    }

    public void onFail(OneKeyLoginResult oneKeyLoginResult) {
        String resultMsg;
        // Declared as Object so it can hold either the text "null" or a boxed result code in the
        // log line.
        Object resultCode;
        StringBuilder sb = new StringBuilder();
        sb.append("one_key_login_result: success=false, resultCode=");
        if (oneKeyLoginResult == null) {
            resultCode = "null";
        } else {
            resultCode = Integer.valueOf(oneKeyLoginResult.getResultCode());
        }
        sb.append(resultCode);
        sb.append(", resultMsg=");
        if (oneKeyLoginResult != null) {
            resultMsg = oneKeyLoginResult.getResultMsg();
        } else {
            resultMsg = "null";
        }
        sb.append(resultMsg);
        NewLoginUtil.uploadLog(sb.toString());
        NewLoginUtil.hideToast();
        // The superclass runs even for a null result; only the stats and UI below are skipped.
        super.onFail(oneKeyLoginResult);
        if (oneKeyLoginResult == null) {
            return;
        }
        NaLoginStatUtils.logLoginResult(this.dialogStyle, StatPageNames.getPageName(this.pageType), StatPageNames.getPageName(this.pageSource), NewNaLoginType.ONEKEY.getValue(), "", "", oneKeyLoginResult.getResultCode() + "", oneKeyLoginResult.getResultMsg(), "", this.requestFrom);
        // The register dialog is shown only when the code is 400612, a regToken is present and a
        // register callback exists; any other failure, including 400612 without a token, ends with
        // a toast of "登录失败" plus the formatted code and message.
        if (oneKeyLoginResult.getResultCode() != 400612 || TextUtils.isEmpty(oneKeyLoginResult.regToken) || oneKeyLoginResult.guideUser2RegisterCallback == null) {
            ToastUtil.show("登录失败" + NewLoginUtil.formatErrorSuffix(oneKeyLoginResult.getResultCode() + "", oneKeyLoginResult.getResultMsg()));
            return;
        }
        // The negative button reopens the login page with this handler's parameters; the positive
        // button hands regToken to the register callback. Both listeners dismiss the dialog
        // themselves.
        NewLoginCustomDialog newLoginCustomDialog = new NewLoginCustomDialog(this.context);
        newLoginCustomDialog.setTitleText("该手机号尚未注册百度，是否注册新账号？");
        newLoginCustomDialog.setNegativeBtn("其他账号", new RetryLoginClickListener(this, newLoginCustomDialog));
        newLoginCustomDialog.setPositiveBtn("注册新账号", new RegisterNewAccountClickListener(this, oneKeyLoginResult, newLoginCustomDialog));
        newLoginCustomDialog.show();
    }

    /**
     * Errors arriving here are only logged and reported as an error branch; no toast or dialog is
     * shown.
     */
    public void onReturnErrorCodeAndMsg(String errorCode, String errorMsg) {
        NewLoginUtil.uploadLog("one_key_login_operator_error: resultCode=" + errorCode + ", resultMsg=" + errorMsg + ", pageType=" + pageType);
        NaLoginStatUtils.logLoginErrBranch(dialogStyle, StatPageNames.getPageName(pageType), StatPageNames.getPageName(pageSource), "", requestFrom, "", NewNaLoginType.ONEKEY.getValue(), errorCode, errorMsg);
    }

    public void onSuccess(OneKeyLoginResult result) {
        String regTag;
        Object resultCode;
        StringBuilder sb = new StringBuilder();
        sb.append("one_key_login_result: success=true, resultCode=");
        if (result == null) {
            resultCode = "null";
        } else {
            resultCode = Integer.valueOf(result.getResultCode());
        }
        sb.append(resultCode);
        NewLoginUtil.uploadLog(sb.toString());
        NewLoginUtil.hideToast();
        super.onSuccess(result);
        if (result == null) {
            return;
        }
        boolean isDialogStyle = this.dialogStyle;
        String pageName = StatPageNames.getPageName(this.pageType);
        String sourcePageName = StatPageNames.getPageName(this.pageSource);
        NewNaLoginType newNaLoginType = NewNaLoginType.ONEKEY;
        String value = newNaLoginType.getValue();
        // A non-empty regToken tags the success stat as "reg"; an empty or null one leaves the tag
        // empty.
        if (TextUtils.isEmpty(result.regToken)) {
            regTag = "";
        } else {
            regTag = "reg";
        }
        NaLoginStatUtils.logLoginResult(isDialogStyle, pageName, sourcePageName, value, regTag, "", result.getResultCode() + "", result.getResultMsg(), "", this.requestFrom);
        NewNALoginResult newNALoginResult = new NewNALoginResult();
        newNALoginResult.setResultCode(result.getResultCode());
        newNALoginResult.setResultMsg(result.getResultMsg());
        newNALoginResult.mLoginType = newNaLoginType;
        newNALoginResult.mOperator = NewLoginHelper.getOperator();
        NALoginRouter.getInstance().handleSuccessResult(newNALoginResult);
        // History is read from the current SapiContext account after the router has handled the
        // result; with no current account nothing is stored.
        SapiAccount currentAccount = SapiContext.getInstance().getCurrentAccount();
        if (currentAccount != null) {
            LoginHistoryStore.addAccount(currentAccount.uid, currentAccount.bduss, newNaLoginType.getValue());
        }
    }
}
