/*
 * Phone-number login view that inflates a subclass-supplied layout holding a phone input and a
 * login button, enables the button as the number becomes valid, and on login routes either to
 * overseas one-key login or to SMS login. SMS login sends a code directly for a saved masked
 * account; otherwise it first asks the account service for the phone's status, and
 * phoneStatusHandler then sends the code, opens a quick-register dialog or toasts an error. Once a
 * code is sent, the abstract sendSmsSuc lets each subclass show its own code-entry screen.
 * statUserPath and smsSource are instance state that is carried into that screen and into the
 * stats calls.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.newlogin.helper.LoginSendSmsHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.interf.IOverseaOneKeyDowngradeCallback;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.utils.ClickThrottle;
import com.baidu.sapi2.newlogin.utils.textwatcher.TextChangeCallback;
import com.baidu.sapi2.newlogin.widget.NewLoginGradientButton;
import com.baidu.sapi2.newlogin.widget.NewLoginPhoneInputEditText;
import com.baidu.sapi2.result.GetPhoneStatusResult;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import newhome.IdRes;
import newhome.NewLoginStringRes;

/**
 * 验证码登录的View
 */
public abstract class NewLoginSmSLoginTypeBaseView extends NewLoginBaseTypeView implements View.OnClickListener {

    /**
     * Set to 1 when the current country code supports overseas one-key login and to 0 otherwise,
     * and reset to 0 in every constructor; being static, its value is shared by all instances, so
     * the last view to update it wins.
     */
    public static int newLoginPageOverseaOneKeyLogin;

    private NewLoginPhoneInputEditText phoneInput;
    private NewLoginGradientButton loginButton;

    /**
     * Stat path tag: it stays 0 unless one-key login downgrades to SMS (2) or a code is resent
     * after an up-SMS (1). It is read into each LoginSendSmsHelper and each stats call.
     */
    private int statUserPath = 0;
    protected String mEncryptUid;

    private String portrait;
    private String maskedMobile;
    /**
     * Becomes "reg" once the user taps register (id 1) in the register dialog, and is then passed
     * into stats and sendSmsSuc.
     */
    private String smsSource = "";

    /**
     * Receives the getPhoneStatus response: on success it passes the result to
     * GetPhoneStatusResult.handleResult, which dispatches to phoneStatusHandler; on failure it
     * logs the code and message and toasts the message.
     */
    SapiCallback<GetPhoneStatusResult> phoneStatusCallback = new SapiCallback<GetPhoneStatusResult>() {
        @Override
        public void onSuccess(GetPhoneStatusResult result) {
            String resultCode = result == null ? "null" : String.valueOf(result.getResultCode());
            NewLoginUtil.uploadLog("phone_status_result: success=true, resultCode=" + resultCode);
            // The country code is read from the input when the response arrives, not when the
            // request was made, and falls back to "" if there is no input.
            GetPhoneStatusResult.handleResult(phoneInput == null ? "" : phoneInput.getCountryCode(), result, phoneStatusHandler);
        }

        @Override
        public void onFailure(GetPhoneStatusResult result) {
            String resultCode = result == null ? "null" : String.valueOf(result.getResultCode());
            String resultMsg = result == null ? "null" : String.valueOf(result.getResultMsg());
            NewLoginUtil.uploadLog("phone_status_result: success=false, resultCode=" + resultCode + ", resultMsg=" + resultMsg);
            if (result != null) {
                ToastUtil.show(result.getResultMsg());
            }
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
        }

    };

    /**
     * Actions chosen by GetPhoneStatusResult.handleResult; each one reads the number and country
     * code from the input again when it runs.
     */
    GetPhoneStatusResult.OnHandleGetPhoneStatusListener phoneStatusHandler = new GetPhoneStatusResult.OnHandleGetPhoneStatusListener() {
        @Override
        public void onSendSms(String validateCode) {
            boolean needValidate = !TextUtils.isEmpty(validateCode);
            NewLoginUtil.uploadLog("phone_status_handle: action=send_sms, needValidate=" + needValidate);
            String mobile = phoneInput.getInputText().trim();
            String countryCode = phoneInput.getCountryCode();
            // The code is sent with no encryptUid and an empty isOver; a non-empty validateCode
            // goes to the helper as the isValidate field.
            sendSms(countryCode, mobile, "", validateCode,"");
        }

        @Override
        public void onShowRegisterDialog() {
            NewLoginUtil.uploadLog("phone_status_handle: action=show_register_dialog");
            String mobile = phoneInput.getInputText().trim();
            String countryCode = phoneInput.getCountryCode();
            NewLoginUtil.showQuickRegisterDialog(getContext(), mobile, countryCode);
        }

        @Override
        public void onShowErrorText(String errorText) {
            NewLoginUtil.uploadLog("phone_status_handle: action=show_error, error=" + errorText);
            ToastUtil.show(errorText);
        }
    };

    public NewLoginSmSLoginTypeBaseView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewLoginSmSLoginTypeBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewLoginSmSLoginTypeBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Removing the listener when disabled is what makes taps do nothing; setEnabledStatus alone
     * only changes the button's state.
     */
    private void setButtonEnabled(boolean isEnable) {
        if (isEnable) {
            loginButton.setEnabledStatus(true);
            loginButton.setOnClickListener(this);
        } else {
            loginButton.setEnabledStatus(false);
            loginButton.setOnClickListener(null);
        }
    }

    /**
     * Only when the page param carries all three of masked mobile, encryptUid and portrait does
     * the input show the saved account, and the button is then enabled without any typing. If any
     * of the three is empty, the fields are still copied but the view is left unchanged.
     */
    @Override
    public void initData(NewLoginPageParam pageParam, Object callback) {
        if (pageParam != null) {
            maskedMobile = pageParam.maskedMobile;
            mEncryptUid = pageParam.encryptUid;
            portrait = pageParam.portrait;
            if (!TextUtils.isEmpty(maskedMobile) && !TextUtils.isEmpty(mEncryptUid) && !TextUtils.isEmpty(portrait)) {
                if (phoneInput != null) {
                    // 显示已保存的脱敏账号
                    phoneInput.showAccountInfo(maskedMobile, portrait, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 点击清空
                            NewLoginUtil.uploadLog("sms_login_masked_account_clear: isHalf=" + isHalf());
                            NewLoginUtil.clearUserInfo(getPageParam());
                            // Emptying these fields stops doLoginActionImpl from taking the
                            // masked-account path, and makes showLoginTypeSelectDialog fall back
                            // to the exclusion list.
                            maskedMobile = "";
                            mEncryptUid = "";
                            portrait = "";
                            setButtonEnabled(false);
                        }
                    });
                }
                setButtonEnabled(true);
            }
        }
    }

    @Override
    public int getCurLoginPageType() {
        // Page type 1 is this SMS page; the same value names the page in stats, as in onClick and
        // onLoginSuc.
        return 1;
    }

    @Override
    public void bindPreLoginPageType(int preLoginPageType) {
        super.bindPreLoginPageType(preLoginPageType);
        if (phoneInput != null) {
            phoneInput.setStatType(preLoginPageType);
        }
    }

    @Override
    public void setHalf(boolean half) {
        super.setHalf(half);
        if (phoneInput != null) {
            phoneInput.setHalf(half);
        }
    }

    private boolean isOverseaOneKeyLogin() {
        return phoneInput != null && phoneInput.isOverSeaOneKeySupported();
    }

    @Override
    public void onClick(View v) {
        // A second click on the same view within 800 ms is ignored.
        if (ClickThrottle.isRapidClick(v, 800L)) {
            NewLoginUtil.logDebug("new login fast click and intercept in class :" + this.getClass().getSimpleName());
            return;
        }

        int i = v.getId();
        if (IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_button == i) {
            String mobileCountryCode = phoneInput != null ? phoneInput.getCountryCode() : null;
            // For example, if the input reports overseas one-key support for the chosen country,
            // the click is logged and routed as "oversea_silent_auth_login"; otherwise it is
            // routed as the SMS type.
            String loginType = isOverseaOneKeyLogin() ? "oversea_silent_auth_login" : NewNaLoginType.SMS.getValue();
            NaLoginStatUtils.logLoginButtonClick(loginType, StatPageNames.getPageName(1), StatPageNames.getPageName(getPreLoginPageType()), isHalf(), mobileCountryCode);
            skipToLoginPage(loginType, mobileCountryCode);
        }
    }

    @Override
    public void skipToLoginPage(String loginType, String countryCode) {
        super.skipToLoginPage(loginType, countryCode);
    }

    /**
     * 验证手机号后登录
     */
    private void checkPhoneAndLogin(String countryCode, String phone) {
        // Used as the fallback after a one-key downgrade. Unlike doLoginActionImpl, it never takes
        // the masked-account shortcut: it queries phone status when native SMS login is supported,
        // and otherwise hands the stored encryptUid to startSmsLogin.
        if (NewLoginUtil.isSmsLoginSupported()) {
            // 获取手机账号注册登录态
            SapiAccountManager.getInstance().getAccountService().getPhoneStatus(countryCode, phone, phoneStatusCallback);
        } else {
            NewLoginUtil.startSmsLogin(getContext(), isHalf(), phone, countryCode, mEncryptUid);
        }
    }

    /**
     * Runs on each country-code change. It switches the button text between one-key and SMS. When
     * one-key is available, it logs page and button exposure, tells the agreement callback the
     * page type and country code, and sets the input's login type.
     */
    private void updateLoginButton() {
        if (loginButton != null) {
            loginButton.setText(getContext().getString(isOverseaOneKeyLogin() ? NewLoginStringRes.sapi_sdk_newlogin_oversea_onekey_login_btn : NewLoginStringRes.sapi_sdk_newlogin_oversea_sms_login_btn));
            if (isOverseaOneKeyLogin()) {
                newLoginPageOverseaOneKeyLogin = 1;
                String pageName = StatPageNames.getPageName(getCurLoginPageType());
                String tempStyle = isHalf() ? "dialog" : "full";
                String preName = StatPageNames.getPageName(getPreLoginPageType());
                String countryCode = phoneInput != null ? phoneInput.getCountryCode() : "";
                NaLoginStatUtils.logExposePage(pageName, tempStyle, preName, "", countryCode);
                pageName = StatPageNames.getPageName(getCurLoginPageType());
                tempStyle = isHalf() ? "dialog" : "full";
                preName = StatPageNames.getPageName(getPreLoginPageType());
                countryCode = phoneInput != null ? phoneInput.getCountryCode() : "";
                NaLoginStatUtils.logExposeLoginBtn(pageName, tempStyle, preName, countryCode);
                getAgreementCallback().changePageType(getCurLoginPageType(), phoneInput != null ? phoneInput.getCountryCode() : "");
                if (phoneInput != null) {
                    phoneInput.setLoginType(getCurLoginPageType());
                }
            } else {
                newLoginPageOverseaOneKeyLogin = 0;
            }
        }
    }

    @Override
    public List<NewNaLoginType> getExcludeLoginType() {
        // SMS is excluded from the alternative login types because this page is already SMS login.
        List<NewNaLoginType> excludeLoginTypes = new ArrayList<>();
        excludeLoginTypes.add(NewNaLoginType.SMS);
        return excludeLoginTypes;
    }

    @Override
    public void doLoginActionImpl(String from) {
        String phone = phoneInput.getInputText().trim();
        String countryCode = phoneInput.getCountryCode();
        // Only "0086" numbers are length-checked here: "1380013800" (10 chars) toasts and returns,
        // while "13800138000" (11) passes. Other country codes go straight on.
        if ("0086".equals(phoneInput.getCountryCode())) {
            if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                ToastUtil.show("请您输入正确的手机号");
                return;
            }
        }
        if (isOverseaOneKeyLogin()) {
            // 海外一键登录
            loginOverseaOneKey(countryCode, phone);
        } else {
            // 短信登录
            boolean isNaSmsLogin = NewLoginUtil.isSmsLoginSupported();
            // True only when the input still equals the stored masked mobile (the user kept the
            // saved account) and an encryptUid exists; the code is then sent with that uid and no
            // phone-status query.
            boolean useMaskedAccount = TextUtils.equals(maskedMobile, phone) && !TextUtils.isEmpty(mEncryptUid);
            NewLoginUtil.uploadLog("sms_login_start: isHalf=" + isHalf() + ", countryCode=" + countryCode + ", isNaSmsLogin=" + isNaSmsLogin + ", useMaskedAccount=" + useMaskedAccount);
            if (isNaSmsLogin) {
                if (useMaskedAccount) {
                    sendSms(countryCode, phone, mEncryptUid, "","");
                } else {
                    SapiAccountManager.getInstance().getAccountService().getPhoneStatus(countryCode, phone, phoneStatusCallback);
                }
            } else {
                NewLoginUtil.startSmsLogin(getContext(), isHalf(), phone, countryCode, mEncryptUid);
            }
        }
    }

    private void loginOverseaOneKey(String countryCode, String mobile) {
        // On downgrade, statUserPath is set to 2 before checkPhoneAndLogin, so any code sent from
        // there is tagged as a downgraded path. It uses the country code and mobile handed back by
        // the callback.
        NewLoginUtil.startOverseaOneKeyLogin(getContext(), countryCode, mobile, isHalf(), getStatUserPath(), getCurLoginPageType(), getPreLoginPageType(), getPageParam(), getExcludeLoginType(), getAgreementCallback(), new IOverseaOneKeyDowngradeCallback() {
            @Override
            public void onDowngrade(String countryCode, String mobile) {
                setStatUserPath(2);
                checkPhoneAndLogin(countryCode, mobile);
            }
        });
    }

    @Override
    public void showLoginTypeSelectDialog() {
        // With a saved uid and masked mobile, the select dialog is built from the uid; otherwise
        // it is built from the SMS exclusion list.
        if (!TextUtils.isEmpty(mEncryptUid) && !TextUtils.isEmpty(maskedMobile)) {
            showSelectDialogByUid(NewNaLoginType.SMS.getValue(), mEncryptUid);
        } else {
            onlyShowSelectDialog(getExcludeLoginType());
        }
    }

    public void setStatUserPath(int statUserPath) {
        this.statUserPath = statUserPath;
    }

    public int getStatUserPath() {
        return statUserPath;
    }

    public String getCountryCode() {
        if (phoneInput == null) {
            return "";
        }
        return phoneInput.getCountryCode();
    }

    /**
     * Called once the helper reports the SMS code length, which arrives here as SMSPeriod;
     * verifyCode receives the validateCode given to sendSms.
     */
    public abstract void sendSmsSuc(int SMSPeriod, String countryCode, String mobile, String encryptUid, String verifyCode, String smsSource);

    /**
     * Does nothing without an input. Otherwise it tags the path as 1 and resends to the current
     * number with the stored encryptUid, an empty validateCode and isOver "1".
     */
    public void retrySendSmsAfterUpSms() {
        if (phoneInput == null) {
            return;
        }
        setStatUserPath(1);
        String mobile = phoneInput.getInputText().trim();
        String countryCode = phoneInput.getCountryCode();
        NewLoginUtil.uploadLog("send_sms_retry_after_up_sms: start=true, isHalf=" + isHalf() + ", countryCode=" + countryCode + ", hasEncryptUid=" + !TextUtils.isEmpty(mEncryptUid));
        sendSms(countryCode, mobile, mEncryptUid, "", "1");
    }

    public void sendSms(final String countryCode, final String mobile, final String encryptUid, final String validateCode,String isOver) {
        NewLoginUtil.uploadLog("send_sms_start: isHalf=" + isHalf() + ", countryCode=" + countryCode + ", hasEncryptUid=" + !TextUtils.isEmpty(encryptUid) + ", needValidate=" + !TextUtils.isEmpty(validateCode) + ", isOver=" + isOver);
        // A new helper is built on every call, and statUserPath is read at this point, which is
        // why callers set it before calling sendSms.
        LoginSendSmsHelper sendSMSHelper = new LoginSendSmsHelper(getContext(), getCurLoginPageType(), getPreLoginPageType(), isHalf(), mobile, encryptUid, countryCode, false, getStatUserPath());
        HashMap<String, String> field = new HashMap<>();
        field.put("isValidate", validateCode);
        field.put("isOver", isOver);
        // The helper reports back through three events: a direct login success is logged with
        // result "0", a known code length opens the code-entry screen via sendSmsSuc, and a
        // register-dialog click is logged.
        sendSMSHelper.requestSmsWithListener(field, new LoginSendSmsHelper.SendSmsListener() {
            @Override
            public void onLoginSuc() {
                NewLoginUtil.uploadLog("sms_login_callback: success=true, source=send_sms");
                NaLoginStatUtils.logLoginResult(isHalf(),
                        NewLoginUtil.getPageName(1),
                        StatPageNames.getPageName(getPreLoginPageType()),
                        NewNaLoginType.SMS.getValue(),
                        smsSource,
                        getStatUserPath() + "",
                        "0",
                        "短信登录成功",
                        countryCode,
                        ""
                );
            }

            @Override
            public void onSmsCodeLength(int SMSPeriod) {
                NewLoginUtil.uploadLog("send_sms_callback: success=true, smsCodeLength=" + SMSPeriod + ", isHalf=" + isHalf());
                sendSmsSuc(SMSPeriod, countryCode, mobile, encryptUid, validateCode, smsSource);
            }


            @Override
            public void onRegisterDialogClick(int id) {
                // smsSource is set before the log call and kept afterwards, so later sendSmsSuc
                // and login-result stats report "reg".
                if (1 == id) { //点击注册账号
                    smsSource = "reg";
                }

                NaLoginStatUtils.logRegPopupDisplay(StatPageNames.getPageName(getCurLoginPageType()),
                        isHalf() ? "dialog" : "full",
                        StatPageNames.getPageName(getPreLoginPageType()),
                        countryCode,
                        id,
                        getStatUserPath()
                );
            }
        });
    }

    /**
     * Called from every constructor. It inflates the subclass's getLayoutId() layout into this
     * view and looks up the input and button by id, so that layout must contain both. The button
     * starts disabled with no listener.
     */
    private void initView() {
        newLoginPageOverseaOneKeyLogin = 0;
        View.inflate(getContext(), getLayoutId(), this);
        phoneInput = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_phone_input);
        loginButton = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_button);
        loginButton.setText("验证码登录");
        loginButton.setEnabledStatus(false);
        loginButton.setOnClickListener(null);
        phoneInput.setTextChangeCallback(new TextChangeCallback() {
            @Override
            public void onCountryCodeChanged(String code) {
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(String content, boolean word) {
                if (phoneInput == null) {
                    return;
                }
                // For "0086" the button is enabled only at exactly 11 characters (e.g.
                // "13800138000"); any other country code needs just non-empty text.
                if ("0086".equals(phoneInput.getCountryCode())) {
                    setButtonEnabled(content != null && content.length() == 11);
                } else {
                    setButtonEnabled(!TextUtils.isEmpty(content));
                }

            }
        });
    }

}
