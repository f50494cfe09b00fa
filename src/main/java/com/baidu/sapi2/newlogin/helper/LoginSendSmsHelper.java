/*
 * Sends the login SMS verification request and routes its outcome. A caller builds the helper with
 * the phone, country code and scene, then calls requestSmsWithListener. That call merges extra
 * parameters into one shared requestParams map, stores the listener and hands both to the account
 * service with smsCallback. On success the validation keys in that map are reset and the code
 * length goes to the listener. On failure the result goes to NewLoginUtil.handleGetSmsResult,
 * whose callbacks can finish login with a ticket, resend through requestSms, close the activity or
 * forward a register dialog choice. The map lives as long as the helper, so parameters from
 * earlier sends ride along on later ones unless they are overwritten.
 */
package com.baidu.sapi2.newlogin.helper;

import android.content.Context;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.newlogin.interf.IGetSmsFailListener;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.result.GetLoginSmsResult;
import com.baidu.sapi2.result.SapiResult;
import com.baidu.sapi2.service.ValidationServiceUtil;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.utils.enums.Enums;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginSendSmsHelper {

    /**
     * 发送短信结果回调
     */
    public interface SendSmsListener {

        int MODE_SMS = 0;
        int MODE_VOICE = 1;


        /**
         * Called from smsCallback.onSuccess with the code length taken from the result; it is not
         * called when the result is null or when the send fails.
         */
        void onSmsCodeLength(int length);

        /**
         * 用于处理注册弹框跳转逻辑
         *
         * @param type 跳转类型
         */
        void onRegisterDialogClick(int type);

        /**
         * 登录成功
         */
        void onLoginSuc();

    }

    private Context context;
    /**
     * Passed to every NaLoginStatUtils call and to handleGetSmsResult along with the result.
     */
    private boolean statEnabled;
    private String phone;
    private String countryCode;
    private String smsScene;
    /**
     * loginType, sendType and validationType are read only when a send fails, where they are
     * forwarded to NewLoginUtil.handleGetSmsResult.
     */
    private int loginType;
    private int sendType;
    private int validationType;
    /**
     * Checked in skipToWebSmsLogin; when false, a request from the failure flow to leave for web
     * SMS login is ignored and the activity stays open.
     */
    private boolean skipToWebAllowed;
    /**
     * Set by requestSmsWithListener and reused by every resend from requestSms; it may be null, so
     * each use is null-checked.
     */
    private SendSmsListener smsListener;

    /**
     * Request parameters shared by every send from this helper. putAll merges new entries, so a
     * key set once, such as isValidate, stays in the map until it is overwritten. The same map is
     * also handed to handleGetSmsResult.
     */
    private final HashMap<String, String> requestParams = new HashMap<>();

    public LoginSendSmsHelper(Context context,
                              int loginType,
                              int sendType,
                              boolean statEnabled,
                              String phone,
                              String countryCode,
                              String smsScene,
                              boolean skipToWebAllowed,
                              int validationType) {
        this.context = context;
        this.statEnabled = statEnabled;
        this.phone = phone;
        this.countryCode = countryCode;
        this.smsScene = smsScene;
        this.skipToWebAllowed = skipToWebAllowed;
        this.loginType = loginType;
        this.sendType = sendType;
        this.validationType = validationType;
    }


    /**
     * One callback serves every send, so its methods read the helper's fields when a result
     * arrives, not when the request was made.
     */
    SapiCallback smsCallback = new SapiCallback<GetLoginSmsResult>() {

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(GetLoginSmsResult result) {
            NewLoginUtil.hideToast();
            if (result == null) {
                NewLoginUtil.uploadLog("send_sms_result: success=false, result=null");
            } else {
                NaLoginStatUtils.logSendSmsResult(statEnabled, smsScene, "0", "success");

                // 结束二次验证并重置验证相关参数
                ValidationServiceUtil.finishValidation();
                // Clearing these three keys means the next send starts with validation_times at 0
                // and empty ds and tk, instead of carrying values from a finished validation
                // round.
                requestParams.put("validation_times", "0");
                requestParams.put("ds", "");
                requestParams.put("tk", "");

                int codeLength = result.getSmsCodeLength();
                if (smsListener != null) {
                    smsListener.onSmsCodeLength(codeLength);
                }
                NewLoginUtil.uploadLog("NewLoginSmSLoginTypeView: sms login sms onSuc " + " result:" + result.getResultMsg() + ",resultCode:" + result.getResultCode());


            }

        }

        @Override
        public void onFailure(GetLoginSmsResult result) {
            NewLoginUtil.hideToast();
            if (result == null) {
                NewLoginUtil.uploadLog("send_sms_result: success=false, result=null");
            } else {
                NewLoginUtil.uploadLog("send_sms_result: success=false, resultCode=" + result.getResultCode() + ", resultMsg=" + result.getResultMsg());
                final int resultCode = result.getResultCode();
                final String resultMsg = result.getResultMsg();
                // Values of the fields at the moment the failure arrives, handed to
                // handleGetSmsResult.
                final String finalPhone = phone;
                final String finalSmsScene = smsScene;
                final String finalCountryCode = countryCode;
                String ufoFeedbackUrl = "";
                String upSmsScene = "";
                JSONObject dataJson = result.dataJson;
                // With no dataJson, or when a key is missing, the feedback URL and up-SMS scene
                // stay as empty strings.
                if (dataJson != null) {
                    ufoFeedbackUrl = dataJson.optString("ufoFeedbackUrl", "");
                    upSmsScene = dataJson.optString("upSmsScene", "");
                }
                NaLoginStatUtils.logSendSmsResult(statEnabled, smsScene, resultCode + "", resultMsg);

                // Any code except 50052 resets the validation state. With 50052 the existing
                // validation_times, ds and tk stay in requestParams, so a follow-up send still
                // carries them.
                if (50052 != resultCode) {
                    // 结束二次验证并重置验证相关参数
                    ValidationServiceUtil.finishValidation();
                    requestParams.put("validation_times", "0");
                    requestParams.put("ds", "");
                    requestParams.put("tk", "");
                }
                NewLoginUtil.handleGetSmsResult(context, statEnabled, loginType, sendType, finalSmsScene, finalPhone, finalCountryCode, ufoFeedbackUrl, upSmsScene, result, requestParams, validationType, new IGetSmsFailListener() {

                    @Override
                    public void onSmsLoginSuc(String ticket) {
                        // Parses the account from the login ticket, tagging the last login type as
                        // SMS. The listener hears onLoginSuc only if that parse succeeds; a failed
                        // parse just shows a toast.
                        SapiAccountManager.getInstance().getAccountService().handleAccountParseResult(new SapiCallback<SapiResult>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(SapiResult sapiResult) {
                                if (smsListener != null) {
                                    smsListener.onLoginSuc();
                                }
                                NewLoginUtil.handleSmsLoginSuccess(sapiResult.getResultCode(), sapiResult.getResultMsg(), smsScene);
                            }

                            @Override
                            public void onFailure(SapiResult sapiResult) {
                                ToastUtil.show("发送验证码失败，请稍后重试");
                            }

                            @Override
                            public void onFinish() {

                            }
                        }, ticket, Enums.LastLoginType.SMS.getName());
                    }

                    @Override
                    public void onAgainRequestSmsLogin(HashMap<String, String> extraParams) {
                        // Resends with the given params merged into requestParams and with the
                        // same smsCallback, so the outcome comes back through this callback again.
                        LoginSendSmsHelper.this.requestSms(extraParams);
                    }

                    @Override
                    public void skipToWebSmsLogin(Context context) {
                        if (skipToWebAllowed) {
                            NewLoginUtil.finishActivity(context);
                        }
                    }

                    @Override
                    public void onRegisterDialogClick(int type) {
                        if (smsListener != null) {
                            smsListener.onRegisterDialogClick(type);
                        }
                    }

                    @Override
                    public void sendSms(String isValidate) {
                        // isValidate goes in as a fresh entry and, once merged, stays in
                        // requestParams for later sends too.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("isValidate", isValidate);
                        requestSms(params);
                    }
                });
            }

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Resend path for the failure callbacks; unlike requestSmsWithListener, it keeps the current
     * smsListener. extraParams must not be null, since HashMap.putAll throws NullPointerException
     * on null.
     */
    private void requestSms(HashMap<String, String> extraParams) {
        requestParams.putAll(extraParams);

        SapiAccountManager.getInstance().getAccountService().doCapInitAndGetLoginSms(smsScene, phone, countryCode, requestParams, smsCallback);
    }

    /**
     * 发送登录短信
     *
     * @param extraParams 额外的请求参数
     * @param listener    发送结果监听
     */
    public void requestSmsWithListener(HashMap<String, String> extraParams, SendSmsListener listener) {
        requestParams.putAll(extraParams);

        // Stored before the request starts so smsCallback finds it; a later call replaces it for
        // all further results.
        smsListener = listener;
        SapiAccountManager.getInstance().getAccountService().doCapInitAndGetLoginSms(smsScene, phone, countryCode, requestParams, smsCallback);
    }

}
