/*
 * Provides the login step where the user types an SMS verification code. It shows the masked phone
 * number, sizes the code boxes by code length, and submits automatically once every box is filled.
 * It also offers a resend button with a 60-second countdown and a help dialog for users who get no
 * code. The constructor inflates the views and fixes whether the page is half-screen. The stat
 * setters and `initPage` must then store the phone, country code, encryptUid and stat fields,
 * which the click and helper callbacks read later. Half-screen mode hides the title and never
 * finishes the activity itself.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.sapi2.newlogin.activity.NewLoginSmsCheckActivity;
import com.baidu.sapi2.newlogin.helper.LoginSendSmsHelper;
import com.baidu.sapi2.newlogin.helper.LoginSmsWapLoginHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.logindialog.enums.ColorType;

import java.text.MessageFormat;
import java.util.HashMap;

import newhome.DrawableResourceIds;
import newhome.IdRes;
import newhome.LayoutRes;

/**
 * Builds a vertical layout whose look and behavior depend on `isHalf`, which is set once in the
 * constructor.
 */
public class NewLoginSmsLayout extends LinearLayout {

    private String phoneNumber;
    private int codeLength;
    private VerificationCodeView codeInputView;
    private TextView titleView;
    private TextView tipView;
    private TextView notReceiveCodeView;
    private TextView resendView;
    private LinearLayout rootLayout;

    /**
     * Passed unchanged to both the send and login helpers. Logs record only whether it is empty.
     */
    private String encryptUid;

    private ColorType colorType = ColorType.LIGHT;
    private String countryCode;
    private boolean isHalf = false;
    private int preLoginPageType;
    private String statSource;
    private int statUserPath;
    /**
     * Holds the constructor's context. The methods below call `getContext()` instead.
     */
    private Context context;

    public NewLoginSmsLayout(Context context, boolean isHalf) {
        super(context, null);
        this.context = context;
        // Must be assigned before `initViews()`, because that method reads `isHalf` to hide the
        // title and whiten the background.
        this.isHalf = isHalf;
        initViews();
    }

    /**
     * Counts down 60 s in 1 s steps. While running, the resend label is grey and not clickable.
     * `onFinish` restores the clickable label in blue. Calling `start()` again restarts the full
     * 60 s.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated by integer division, so 59400 ms remaining shows 59.
            resendView.setText(String.format("重新发送 (%ds)", millisUntilFinished / 1000));
            resendView.setClickable(false);
            resendView.setTextColor(Color.parseColor("#858585"));
        }

        @Override
        public void onFinish() {
            NewLoginUtil.uploadLog("sms_code_timer: action=finish, isHalf=" + isHalf);
            resendView.setText("重新发送");
            resendView.setClickable(true);
            resendView.setTextColor(Color.parseColor("#4E6EF2"));
        }
    };

    private void initViews() {
        // Inflates into this view, so the `findViewById` calls below search the inflated children.
        LayoutInflater.from(getContext()).inflate(LayoutRes.sapi_sdk_newlogin_new_login_sms_layout, this);
        rootLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_root_layout);
        titleView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_tv_input_code_title);
        tipView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_tv_input_code_tip);
        notReceiveCodeView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_tv_not_receiver_code);
        resendView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_tv_resend_code);
        codeInputView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_et_input_code);

        // Each tap logs a stat and builds a new one-button dialog. The button only dismisses that
        // dialog.
        notReceiveCodeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NaLoginStatUtils.logSmsUnReceiveCodeDialog(statUserPath, statSource, isHalf, countryCode);
                final NewLoginCustomDialog dialog = new NewLoginCustomDialog(getContext());
                dialog.setTitleText("收不到验证码");
                dialog.setMessageTextGravity(Gravity.LEFT);
                dialog.setMessageText("1、请确认手机号是否为当前使用的手机号，如需修改请进账号申诉\n2、检查短信是否被安全软件拦截\n3、运营商网络原因，短信可能延迟到达");
                dialog.setSingleBtn("我知道了", new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Resend uses the `phoneNumber` stored by `initPage`. Before that call it is still null.
        resendView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                NaLoginStatUtils.logSmsCodeResend(statUserPath, statSource, isHalf, countryCode);
                NewLoginUtil.uploadLog("sms_code_resend: action=click, isHalf=" + isHalf);
                requestSmsCode(phoneNumber);
            }
        });

        // These colors apply before any countdown. The resend color is overwritten by the timer
        // callbacks once it runs.
        initTextColors();

        // In half mode, both views are null-checked before they are changed.
        if (isHalf) {
            if (titleView != null) {
                titleView.setVisibility(GONE);
            }
            if (rootLayout != null) {
                rootLayout.setBackgroundColor(Color.WHITE);
            }
        }
    }

    private void initTextColors() {
        NewLoginUtil.applyThemeTextColor(notReceiveCodeView);
        tipView.setTextColor(Color.parseColor("#858585"));
        resendView.setTextColor(Color.parseColor("#B7B9C1"));
    }

    /**
     * Keeps the first 3 and last 2 characters, with five asterisks between. For example,
     * "13812345678" becomes "138*****78", and a 7-character input also comes out 10 long. Null or
     * inputs shorter than 7 are returned unchanged.
     */
    public String maskPhoneNumber(String phone) {
        if (phone != null && phone.length() >= 7) {
            return phone.substring(0, 3) + "*****" + phone.substring(phone.length() - 2);
        }
        return phone;
    }

    /**
     * Call the stat setters first, because the enter-page stat at the end reads `statUserPath` and
     * `statSource`. Stores the fields that resend and login use later, then rebuilds the code
     * input for `codeLength`.
     */
    public void initPage(String phoneNumber, int codeLength, String countryCode, String encryptUid) {
        NewLoginUtil.uploadLog("sms_code_page_init: isHalf=" + isHalf + ", codeLength=" + codeLength + ", countryCode=" + countryCode + ", hasEncryptUid=" + !TextUtils.isEmpty(encryptUid));
        this.phoneNumber = phoneNumber;
        this.codeLength = codeLength;
        this.countryCode = countryCode;
        this.encryptUid = encryptUid;
        // The fixed Chinese prefix is 11 characters. Index 11 is the space before the masked
        // number.
        String message = MessageFormat.format("验证码已发送至您的手机 {0}", maskPhoneNumber(phoneNumber));
        SpannableString ss = new SpannableString(message);
        // highlight the part after the fixed prefix text
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1E1F24")), 11, message.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(ss);
        setupCodeInput(codeLength);
        NaLoginStatUtils.logSmsEnterPage(statUserPath, statSource, isHalf, this.countryCode);
    }

    /**
     * A length of exactly 4 gets larger boxes: 4×52 plus 3×18 spacing = 262. Any other length gets
     * 40-wide boxes with 10 spacing, so six boxes take 6×40 + 5×10 = 290. Both branches share the
     * same backgrounds, white text, red completed text and theme cursor.
     */
    private void setupCodeInput(int codeLength) {
        if (codeLength == 4) {
            new VerificationCodeView.ConfigBuilder(getContext()).setItemWidth(52.0F).setItemHeight(52.0F).setMaxLength(codeLength).setSpacing(18.0F).setTextSize(23.0F).setEmptyBackgroundRes(DrawableResourceIds.sapi_sdk_newlogin_verification_edit_bg_normal).setFilledBackground(NewLoginUtil.getThemeDrawable(getContext())).setCompletedBackgroundRes(DrawableResourceIds.sapi_sdk_newlogin_verification_edit_bg_error).setTextColor(Color.WHITE).setCompletedTextColor(Color.parseColor("#FF3333")).setCursorColor(NewLoginUtil.getThemeColorInt(getContext())).apply(codeInputView);
        } else {
            new VerificationCodeView.ConfigBuilder(getContext()).setItemWidth(40.0F).setItemHeight(40.0F).setMaxLength(codeLength).setSpacing(10.0F).setTextSize(18.0F).setEmptyBackgroundRes(DrawableResourceIds.sapi_sdk_newlogin_verification_edit_bg_normal).setFilledBackground(NewLoginUtil.getThemeDrawable(getContext())).setCompletedBackgroundRes(DrawableResourceIds.sapi_sdk_newlogin_verification_edit_bg_error).setTextColor(Color.WHITE).setCompletedTextColor(Color.parseColor("#FF3333")).setCursorColor(NewLoginUtil.getThemeColorInt(getContext())).apply(codeInputView);
        }

        // Focuses the input and raises the keyboard, so the user can type as soon as the page is
        // set up.
        codeInputView.focusWithKeyboard();
        // Filling the last box triggers the login at once. There is no separate submit button.
        codeInputView.setOnCompleteListener(new VerificationCodeView.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                NaLoginStatUtils.logSmsCodeInputComplete(statUserPath, statSource, isHalf, countryCode);
                loginWithSmsCode(content);
            }
        });
    }

    /**
     * Builds a new send helper on every resend. The literal 1 is also the page index used for the
     * register-popup stat below.
     */
    private void requestSmsCode(String mobile) {
        NewLoginUtil.uploadLog("sms_code_resend: action=request, isHalf=" + isHalf + ", countryCode=" + countryCode + ", hasEncryptUid=" + !TextUtils.isEmpty(encryptUid));
        LoginSendSmsHelper loginSendSmsHelper = new LoginSendSmsHelper(
                getContext(),
                1,
                preLoginPageType,
                isHalf,
                mobile,
                encryptUid,
                countryCode,
                !isHalf,
                statUserPath
        );

        // Sends an empty extra-parameter map.
        loginSendSmsHelper.requestSmsWithListener(new HashMap<String, String>(), new LoginSendSmsHelper.SendSmsListener() {
            @Override
            public void onSmsCodeLength(int length) {
                NewLoginUtil.uploadLog("sms_code_resend: success=true, codeLength=" + length + ", isHalf=" + isHalf);
                ToastUtil.show("发送成功");
                countDownTimer.start();
            }

            @Override
            public void onRegisterDialogClick(int index) {
                NaLoginStatUtils.logRegPopupDisplay(
                        StatPageNames.getPageName(1),
                        isHalf ? "dialog" : "full",
                        StatPageNames.getPageName(preLoginPageType),
                        countryCode,
                        index,
                        statUserPath
                );
            }

            @Override
            public void onLoginSuc() {
                NewLoginUtil.uploadLog("sms_code_resend: direct_login_success=true, isHalf=" + isHalf);
                // In full-screen mode the hosting activity is closed. In half mode the view stays
                // and nothing is finished here.
                if (!isHalf) {
                    NewLoginUtil.finishActivity(getContext());
                }
            }
        });
    }

    public void setStatUserPath(int path) {
        this.statUserPath = path;
    }

    /**
     * Shows a loading toast. Every callback below hides it again, so each new outcome branch must
     * also call `hideToast`.
     */
    public void loginWithSmsCode(String code) {
        // Logs only the code length (0 for null), never the code itself.
        NewLoginUtil.uploadLog("sms_code_login_start: isHalf=" + isHalf + ", codeLength=" + (code == null ? 0 : code.length()) + ", hasEncryptUid=" + !TextUtils.isEmpty(encryptUid));
        NewLoginUtil.showLoadingToast(getContext(), "登录中...");
        LoginSmsWapLoginHelper loginSmsWapLoginHelper = new LoginSmsWapLoginHelper(getContext(), isHalf);
        loginSmsWapLoginHelper.bindPreLoginPageType(preLoginPageType);
        loginSmsWapLoginHelper.bindStatUserPath(statUserPath);
        loginSmsWapLoginHelper.bindStatSource(statSource);
        // The `true` flag, phone, country code and encryptUid are the values stored by `initPage`,
        // and the typed code is passed unchanged.
        loginSmsWapLoginHelper.doSmsWapLogin(true, phoneNumber, countryCode, encryptUid, code, new LoginSmsWapLoginHelper.ISmsWapLoginListener() {
            @Override
            public void onSkipToWebSmsLogin(Context context) {
                NewLoginUtil.uploadLog("sms_code_login_callback: success=false, branch=web_sms_login, isHalf=" + isHalf);
                NewLoginUtil.hideToast();
                // Uses the context handed to the callback, not `getContext()`. The activity is
                // finished only when that context is the SMS-check activity and the page is
                // full-screen.
                if (!isHalf && context instanceof NewLoginSmsCheckActivity) {
                    NewLoginUtil.finishActivity(context);
                }
            }

            @Override
            public void onErrorTip(String errorTip) {
                NewLoginUtil.uploadLog("sms_code_login_callback: success=false, branch=error_tip, error=" + errorTip);
                NewLoginUtil.hideToast();
                // `showCompletedState` applies the completed styling set up in `setupCodeInput`:
                // the error background with red text.
                if (codeInputView != null) {
                    codeInputView.showCompletedState();
                }
            }

            @Override
            public void onLoginSuc() {
                NewLoginUtil.uploadLog("sms_code_login_callback: success=true, isHalf=" + isHalf);
                NewLoginUtil.hideToast();
                if (!isHalf) {
                    NewLoginUtil.finishActivity(getContext());
                }
            }
        });
    }

    /**
     * Stops any running countdown. The resend label keeps whatever text and clickability the last
     * tick gave it.
     */
    public void cancelCountDown() {
        countDownTimer.cancel();
    }

    /**
     * Starts or restarts the 60 s countdown from outside, for a code sent before this view handled
     * resends.
     */
    public void startCountDown() {
        countDownTimer.start();
    }

    /**
     * Read by the enter-page, resend, dialog and input-complete stats and by the login helper. Set
     * this before `initPage`.
     */
    public void setStatSource(String statSource) {
        this.statSource = statSource;
    }

    /**
     * Forwarded to both helpers and used as the previous-page name in the register-popup stat.
     */
    public void setPreLoginPageType(int preLoginPageType) {
        this.preLoginPageType = preLoginPageType;
    }
}
