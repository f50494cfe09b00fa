/*
 * Runs SMS-based wap login and reports its outcome. Stat context is set through the bind methods
 * before a login. doSmsWapLogin or doUpSmsWapLogin then stores the user data and listener and
 * calls the account service with the shared smsWapCallback. Success goes through
 * handleLoginResult, which logs the stat, calls NewLoginUtil.handleSmsLoginSuccess and notifies
 * onLoginSuc. Failure logs the result and the error branch, then hands the case to
 * NewLoginUtil.handleSmsLoginFailure. Its callbacks can report a password-login success, show an
 * error tip or switch to web SMS login.
 */
package com.baidu.sapi2.newlogin.helper;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.sapi2.NoProguard;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.newlogin.interf.ISmsWapLoginFailListener;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.result.SmsWapLoginResult;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

/**
 * <p>Description: 短信登录辅助类</p>
 */
public class LoginSmsWapLoginHelper implements NoProguard {

    private Context context;
    private boolean statEnabled;
    private int preLoginPageType;
    private String statLoginType;
    private String statSource;
    /**
     * Defaults to 0 when bindStatUserPath is never called; it is sent to stats as a string.
     */
    private int statUserPath = 0;

    /**
     * userName, phone and loginTicket hold the values from the latest login call and are read
     * later by smsWapCallback.
     */
    private String userName;
    private String phone;
    private String loginTicket;

    /**
     * Replaced on every login call; null is allowed and every use checks for it.
     */
    private ISmsWapLoginListener listener;

    public interface ISmsWapLoginListener extends NoProguard {
        /**
         * 错误提示
         */
        void onErrorTip(String errorTip);

        /**
         * 短信登录成功的回调
         */
        void onLoginSuc();


        /**
         * 跳转到web短信登录
         */
        void onSkipToWebSmsLogin(Context context);
    }

    /**
     * The bind methods only store stat context. Call them before a login, because the callback
     * reads these fields when results arrive.
     */
    public void bindPreLoginPageType(int preLoginPageType) {
        this.preLoginPageType = preLoginPageType;
    }

    public void bindStatLoginType(String statLoginType) {
        this.statLoginType = statLoginType;
    }

    public void bindStatSource(String statSource) {
        this.statSource = statSource;
    }

    public void bindStatUserPath(int statUserPath) {
        this.statUserPath = statUserPath;
    }

    public LoginSmsWapLoginHelper(Context context, boolean statEnabled) {
        this.context = context;
        this.statEnabled = statEnabled;
    }


    /**
     * 执行短信登陆
     */
    public void doSmsWapLogin(boolean fastLogin, String userName, String phone, String loginTicket, String encryptedCaptchaParams, ISmsWapLoginListener listener) {
        this.userName = userName;
        this.phone = phone;
        this.loginTicket = loginTicket;
        this.listener = listener;
        // fastLogin and encryptedCaptchaParams go straight to the service and are not stored.
        SapiAccountManager.getInstance().getAccountService().smsWapLogin(smsWapCallback, fastLogin, this.userName, this.phone, this.loginTicket, encryptedCaptchaParams);
    }

    /**
     * 进行跨境短信上行登陆
     */
    public void doUpSmsWapLogin(String userName, String callbackUrl, String smsScene, String countryCode, ISmsWapLoginListener listener) {
        NewLoginUtil.uploadLog("overseas_up_sms_login: stage=request, countryCode=" + countryCode);
        this.userName = userName;
        // The phone field takes the country code here, so stats and handleSmsLoginSuccess report
        // the country code for an up-SMS login. loginTicket is left as it was.
        this.phone = countryCode;
        this.listener = listener;
        SapiAccountManager.getInstance().getAccountService().upSmsWapLogin(smsWapCallback, userName, callbackUrl, smsScene, countryCode);
    }

    /**
     * Shared by both login paths, so results from either are handled the same way.
     */
    SapiCallback smsWapCallback = new SapiCallback<SmsWapLoginResult>() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(SmsWapLoginResult result) {
            NewLoginUtil.uploadLog("sms_login_result: success=true, resultCode=" + ((result == null) ? "null" : result.getResultCode()));
            handleLoginResult(result.getResultCode(), result.getResultMsg());
        }

        @Override
        public void onFailure(SmsWapLoginResult result) {
            if (result == null) {
                NewLoginUtil.uploadLog("sms_login_result: success=false, result=null");
            } else {
                NewLoginUtil.uploadLog("sms_login_result: success=false, resultCode=" + result.getResultCode() + ", resultMsg=" + result.getResultMsg());

                // An empty statLoginType falls back to NewNaLoginType.SMS's value, the same rule
                // handleLoginResult uses.
                NaLoginStatUtils.logLoginResult(statEnabled, StatPageNames.getPageName(1),
                        StatPageNames.getPageName(preLoginPageType),
                        TextUtils.isEmpty(statLoginType) ? NewNaLoginType.SMS.getValue() : statLoginType,
                        statSource, statUserPath + "", result.getResultCode() + "", result.getResultMsg(),
                        phone, "");

                // The next-step URL from the result is passed on to handleSmsLoginFailure.
                String naNextUrl = result.getNaNextUrl();
                NaLoginStatUtils.logLoginErrBranch(statEnabled, StatPageNames.getPageName(1), StatPageNames.getPageName(preLoginPageType),
                        phone, "", statSource, TextUtils.isEmpty(statLoginType) ? NewNaLoginType.SMS.getValue() : statLoginType, result.getResultCode() + "", result.getResultMsg());
                NewLoginUtil.handleSmsLoginFailure(context, statEnabled, result.getResultCode(), result.getResultMsg(), userName, phone, loginTicket, naNextUrl, new ISmsWapLoginFailListener() {
                    @Override
                    public void onPwdLoginSuc(boolean fastLogin) {
                        // A password login that completes from the failure flow is reported as
                        // success, with code 0 and an empty message.
                        handleLoginResult(0, "");
                    }

                    @Override
                    public void onErrorTip(String errorTip) {
                        if (listener != null) {
                            listener.onErrorTip(errorTip);
                        }
                    }

                    @Override
                    public void onSkipToWebSmsLogin(Context context) {
                        if (listener != null) {
                            listener.onSkipToWebSmsLogin(context);
                        }
                    }
                });
            }

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Logs the login result, then runs the shared success handling, and only after both tells the
     * listener.
     */
    private void handleLoginResult(int resultCode, String resultMsg) {
        NaLoginStatUtils.logLoginResult(statEnabled, StatPageNames.getPageName(1), StatPageNames.getPageName(preLoginPageType), TextUtils.isEmpty(statLoginType) ? NewNaLoginType.SMS.getValue() : statLoginType, statSource, statUserPath + "", resultCode + "", resultMsg, phone, "");
        NewLoginUtil.handleSmsLoginSuccess(resultCode, resultMsg, phone);
        if (listener != null) {
            listener.onLoginSuc();
        }
    }
}
