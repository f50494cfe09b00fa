/*
 * Shows an upstream-SMS verification page where the user sends the captcha as a text message to
 * the channel code, either through the system SMS path or by copying both values. A send or copy
 * records a timestamp and sets a waiting flag. The next resume at least 800 ms later unlocks the
 * confirm button. Confirming starts a polling helper keyed by the channel id: success runs a WAP
 * login and closes the page, while failure opens a dialog that can reset the page, open feedback,
 * or hand a retry action back to the caller. Results reach the caller only through
 * setResultAction, as RESULT_OK with an action string and the channel id.
 */
package com.baidu.sapi2.newlogin.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.dto.config.NewNaLoginUiConfig;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.helper.LoginSmsWapLoginHelper;
import com.baidu.sapi2.newlogin.helper.LoginUpSmsDialogHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.helper.RegUpSmsPollingHelper;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.utils.SapiUtils;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.LoadingDialog;
import com.baidu.sapi2.views.ViewUtility;

import java.util.ArrayList;
import java.util.List;

import newhome.DimenRes;
import newhome.IdRes;
import newhome.LayoutRes;
import newhome.NewLoginStringRes;

/**
 * 上行短信校验页 Activity
 * <p>
 * 展示手机号和校验码，引导用户发送短信完成验证。
 */
public class NewLoginUpSmsCheckActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "NewLoginUpSmsCheckActivity";

    /**
     * Intent extra keys that parseIntent reads back; the channel id key is also reused for the
     * result intent built in setResultAction.
     */
    public static final String EXTRA_COUNTRY_CODE = "countryCode";
    public static final String EXTRA_PHONE_NUMBER = "phoneNumber";
    public static final String EXTRA_CHANNEL_ID = "channelId";
    public static final String EXTRA_CHANNEL_CODE = "channelCode";
    public static final String EXTRA_CAPTCHA = "captcha";
    public static final String EXTRA_IS_HALF = "isHalf";
    public static final String EXTRA_SCENE = "scene";
    public static final String EXTRA_UFO_FEEDBACK_URL = "ufoFeedbackUrl";

    /**
     * 场景值常量
     */
    public static final String SCENE_LOGIN = "login";
    /**
     * Only this exact value switches the texts to the register wording; any other scene is shown
     * as login, and parseIntent turns an empty scene into SCENE_LOGIN.
     */
    public static final String SCENE_REG = "reg";

    /**
     * 重新获取验证码的 resultAction 值
     */
    public static final String ACTION_RETRY_SEND_SMS = "action_retry_send_sms";
    /**
     * Key under which setResultAction stores the action, currently only ACTION_RETRY_SEND_SMS, in
     * the RESULT_OK intent.
     */
    public static final String EXTRA_RESULT_ACTION = "resultAction";

    /**
     * Request code used by startActivityForResult, so the launching activity can match the result
     * this page returns.
     */
    public static final int REQUEST_CODE = 1001;

    /**
     * Minimum gap in ms between the last send or copy and a resume before confirm unlocks; a
     * resume inside the gap leaves it locked until a later resume.
     */
    private static final long RESEND_DELAY_MS = 800;

    // Views
    private TextView titleView; // sapi_new_login_title
    private TextView sendSmsButton; // sapi_new_login_send_sms
    private TextView sendSmsSuccessButton; // sapi_new_login_send_sms_suc
    private ImageView backButton; // sapi_new_login_up_sms_back
    /**
     * Fallback link; its click returns ACTION_RETRY_SEND_SMS to the caller and finishes.
     */
    private TextView useVerifyCodeView;
    private TextView descView; // sapi_new_login_up_sms_desc

    // Data
    private String countryCode;
    private String phoneNumber;
    /**
     * Identifies this upstream-SMS session: it keys the polling helper, goes to the WAP login, and
     * is echoed back in the result intent.
     */
    private String channelId;
    /**
     * Recipient number for the SMS; it is also the value the copy-number action places on the
     * clipboard.
     */
    private String channelCode;
    /**
     * Message body the user must send; it is also copied by the copy-content action and passed to
     * the WAP login.
     */
    private String captcha;
    private boolean isHalf;
    /**
     * Non-empty after parseIntent, because an empty or missing scene becomes SCENE_LOGIN.
     */
    private String scene;
    /**
     * When empty, the help link is hidden and openHelpFeedback returns without opening anything.
     */
    private String ufoFeedbackUrl;

    /**
     * Created lazily on the first confirm and reused for later confirms; it is null until then,
     * which is why onDestroy checks it.
     */
    private RegUpSmsPollingHelper pollingHelper;
    private LoginUpSmsDialogHelper dialogHelper;
    /**
     * Holds the dialog from showLoading; hideLoading always resets it to null, so a later
     * showLoading builds a fresh dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Counts taps on the send button; it is used only in the uploaded flow log.
     */
    private int sendCount = 0;
    /**
     * Set together with lastSendTime by a send or copy, and read in onResume. It is cleared there
     * once the delay has passed, or by resetToInitialState.
     */
    private boolean awaitingReturn = false;
    private long lastSendTime = 0;

    /**
     * 拉起上行短信校验页，结果通过 resultAction 返回
     */
    public static void startActivityForResult(Activity activity, String countryCode, String phoneNumber,
                                              String channelId, String channelCode,
                                              String captcha, boolean isHalf) {
        // Login-scene overload: it fixes the scene to SCENE_LOGIN and passes an empty feedback
        // URL, which hides the help link.
        startActivityForResult(activity, countryCode, phoneNumber, channelId, channelCode,
                captcha, isHalf, SCENE_LOGIN, "");
    }

    /**
     * 拉起上行短信校验页，结果通过 resultAction 返回
     */
    public static void startActivityForResult(Activity activity, String countryCode, String phoneNumber,
                                              String channelId, String channelCode,
                                              String captcha, boolean isHalf, String scene,
                                              String ufoFeedbackUrl) {
        // Each argument goes into the extra of the matching name, and parseIntent reads them back
        // under the same keys.
        Intent intent = new Intent(activity, NewLoginUpSmsCheckActivity.class);
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_CHANNEL_CODE, channelCode);
        intent.putExtra(EXTRA_CAPTCHA, captcha);
        intent.putExtra(EXTRA_IS_HALF, isHalf);
        intent.putExtra(EXTRA_SCENE, scene);
        intent.putExtra(EXTRA_UFO_FEEDBACK_URL, ufoFeedbackUrl);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If reading extras, inflating, tinting or locking orientation throws, the page finishes
        // before any view is bound and the page-view statistic is not logged.
        try {
            parseIntent();

            setContentView(LayoutRes.sapi_sdk_newlogin_activity_new_login_up_sms_check);
            ViewUtility.newLoginStatusBarTint(this);

            lockScreenOrientationPortrait();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        // initView runs outside the try block, so an exception from it is not caught here.
        initView();
        NaLoginStatUtils.logPageCountryStyle("na_login_sms_send_page_new", isHalf, countryCode);
    }

    private void lockScreenOrientationPortrait() {
        // On API levels 26 and 27 the portrait request is skipped and the orientation is left as
        // declared; every other level is locked to portrait.
        if (Build.VERSION.SDK_INT < 28 && Build.VERSION.SDK_INT > 25) {
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        // The helper exists only if confirm was tapped at least once. Hiding the loading dialog
        // here dismisses any dialog still showing before the activity goes away.
        if (pollingHelper != null) {
            pollingHelper.stopPolling();
        }
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 发码回到 app：800ms 后解锁确认按钮
        if (awaitingReturn && (System.currentTimeMillis() - lastSendTime) >= RESEND_DELAY_MS) {
            awaitingReturn = false;
            setConfirmEnabled(true);
        }
    }

    /**
     * With no intent, every string field stays null and isHalf stays false; only scene gets a
     * default.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            countryCode = intent.getStringExtra(EXTRA_COUNTRY_CODE);
            phoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
            channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
            channelCode = intent.getStringExtra(EXTRA_CHANNEL_CODE);
            captcha = intent.getStringExtra(EXTRA_CAPTCHA);
            isHalf = intent.getBooleanExtra(EXTRA_IS_HALF, false);
            scene = intent.getStringExtra(EXTRA_SCENE);
            ufoFeedbackUrl = intent.getStringExtra(EXTRA_UFO_FEEDBACK_URL);
        }
        if (TextUtils.isEmpty(scene)) {
            scene = SCENE_LOGIN;
        }
    }

    private void initView() {
        // Pushes the title below the status bar by setting its top margin to the status bar
        // height, but only when its layout params are LinearLayout params.
        titleView = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_title);
        if (titleView != null) {
            android.view.ViewGroup.LayoutParams titleLp = titleView.getLayoutParams();
            if (titleLp != null && titleLp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) titleLp).topMargin = ViewUtility.getStatusBarHeight(this);
            }
        }

        sendSmsButton = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_send_sms);
        sendSmsSuccessButton = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_send_sms_suc);
        backButton = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_back);
        useVerifyCodeView = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_use_verify_code);

        TextView channelCodeView = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_channel_code);
        TextView captchaView = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_captcha);
        TextView copyNumberView = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_copy_number);
        TextView copyContentView = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_copy_content);
        TextView helpFeedbackView = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_help_feedback);
        descView = findViewById(IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_desc);

        if (channelCodeView != null) {
            channelCodeView.setText(channelCode);
        }
        if (captchaView != null) {
            captchaView.setText(captcha);
        }

        // Both calls read view fields found above, so they must stay after the findViewById calls:
        // updateSceneText needs the title, desc and fallback views, and applyButtonColor needs
        // both buttons.
        updateSceneText();
        applyButtonColor();

        if (sendSmsButton != null) {
            sendSmsButton.setOnClickListener(this);
        }
        if (sendSmsSuccessButton != null) {
            sendSmsSuccessButton.setOnClickListener(this);
        }
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        if (useVerifyCodeView != null) {
            useVerifyCodeView.setOnClickListener(this);
            useVerifyCodeView.setVisibility(View.VISIBLE);
        }
        if (copyNumberView != null) {
            copyNumberView.setOnClickListener(this);
        }
        if (copyContentView != null) {
            copyContentView.setOnClickListener(this);
        }
        // With no feedback URL the link is hidden and gets no click listener.
        if (helpFeedbackView != null) {
            if (TextUtils.isEmpty(ufoFeedbackUrl)) {
                helpFeedbackView.setVisibility(View.GONE);
            } else {
                helpFeedbackView.setOnClickListener(this);
            }
        }

        // Confirm starts disabled and dimmed, and unlocks only after a send or copy followed by a
        // resume past RESEND_DELAY_MS.
        setConfirmEnabled(false);
        // The failure dialog helper is built once here and reused by every poll failure.
        initDialogHelper();
    }

    private void openHelpFeedback() {
        // This guard also covers the dialog's feedback callback, which can fire even when the help
        // link is hidden.
        if (TextUtils.isEmpty(ufoFeedbackUrl)) {
            return;
        }
        NewLoginUtil.startWebPage(this, "", ufoFeedbackUrl, null);
    }

    private void applyButtonColor() {
        // Colors come from the login DTO held by the router. If the DTO, its UI config or a
        // non-empty color list is missing, both buttons keep their layout backgrounds.
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null) {
            NewNaLoginUiConfig uiConfig = sapiNALoginDTO.uiConfig;
            if (uiConfig != null && uiConfig.getLoginBtnColor() != null
                    && uiConfig.getLoginBtnColor().size() != 0) {
                List<String> colors = sapiNALoginDTO.uiConfig.getLoginBtnColor();

                if (sendSmsButton != null) {
                    GradientDrawable gradientDrawable = getButtonGradientDrawable(colors);
                    if (gradientDrawable != null) {
                        sendSmsButton.setBackground(gradientDrawable);
                    }
                }

                if (sendSmsSuccessButton != null) {
                    // Each button gets its own drawable instance rather than a shared one.
                    GradientDrawable gradientDrawable = getButtonGradientDrawable(colors);
                    if (gradientDrawable != null) {
                        sendSmsSuccessButton.setBackground(gradientDrawable);
                    }
                }
            }
        }
    }

    /**
     * The first entry is the start color, and the second, when present, is the end color; a
     * one-entry list gives a flat fill. Example: ["#FF0000"] makes both ends red, and
     * ["#FF0000","#0000FF"] runs red to blue from top-right to bottom-left.
     */
    private GradientDrawable getButtonGradientDrawable(List<String> colors) {
        String defaultStartColor = colors.get(0);
        String defaultEndColor = colors.get(0);
        if (colors.size() > 1) {
            defaultEndColor = colors.get(1);
        }
        if (TextUtils.isEmpty(defaultStartColor) || TextUtils.isEmpty(defaultEndColor)) {
            return null;
        }
        // A color that is empty, lacks a leading '#', or is rejected by Color.parseColor makes
        // this return null, and the caller then keeps the existing background.
        if (!defaultStartColor.startsWith("#") || !defaultEndColor.startsWith("#")) {
            return null;
        }
        int[] defaultColors;
        try {
            defaultColors = new int[]{Color.parseColor(defaultStartColor), Color.parseColor(defaultEndColor)};
        } catch (IllegalArgumentException e) {
            return null;
        }
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TR_BL, defaultColors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is half the configured button height, so a button of that height gets
        // fully rounded ends.
        gradientDrawable.setCornerRadius(getResources().getDimension(DimenRes.sapi_sdk_newlogin_sapi_sdk_up_sms_v2_btn_height) / 2.0F);
        return gradientDrawable;
    }

    private void updateSceneText() {
        String sceneText;
        if (SCENE_REG.equals(scene)) {
            sceneText = getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_scene_register);
        } else {
            sceneText = getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_scene_login);
        }

        // Example: countryCode "86" displays as "+86", while an empty code displays as "" with no
        // stray plus; an empty phone also becomes "".
        String displayCountryCode = TextUtils.isEmpty(countryCode) ? "" : "+" + countryCode;
        String displayPhone = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;

        if (titleView != null) {
            String titleFormat = getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_v2_title_format);
            // The scene wording (register or login) fills both the title format and the
            // fallback-link format.
            titleView.setText(String.format(titleFormat, sceneText));
        }
        // 步骤1文字
        if (descView != null) {
            String step1DescFormat = getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_v2_step1_desc_format);
            descView.setText(String.format(step1DescFormat, displayCountryCode, displayPhone));
        }
        // 短信收不到说明
        if (useVerifyCodeView != null) {
            String fallbackFormat = getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_use_verify_code_format);
            useVerifyCodeView.setText(String.format(fallbackFormat, sceneText));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks on ids not listed are ignored.
        int id = v.getId();

        if (id == IdRes.sapi_sdk_newlogin_sapi_new_login_send_sms) {
            // 发送短信
            sendUpSms();
        } else if (id == IdRes.sapi_sdk_newlogin_sapi_new_login_send_sms_suc) {
            // 确认发送，启动轮询
            confirmSmsSent();
        } else if (id == IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_back) {
            // 返回上页
            finish();
        } else if (id == IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_use_verify_code) {
            // 获取其他验证方式，告诉前页重试获取验证码
            NaLoginStatUtils.logPageCountryStyle("na_login_click_up_sms_receive_new", isHalf, countryCode);
            setResultAction(ACTION_RETRY_SEND_SMS);
        } else if (id == IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_copy_number) {
            // 复制验证号码
            copyToClipboard(channelCode);
            // Copying arms the same unlock as sending, so confirm unlocks on the next resume at
            // least 800 ms later. This happens even when copyToClipboard skipped an empty value.
            lastSendTime = System.currentTimeMillis();
            awaitingReturn = true;
        } else if (id == IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_copy_content) {
            // 复制短信内容
            copyToClipboard(captcha);
            lastSendTime = System.currentTimeMillis();
            awaitingReturn = true;
        } else if (id == IdRes.sapi_sdk_newlogin_sapi_new_login_up_sms_help_feedback) {
            // 求助
            NaLoginStatUtils.logPageCountryStyle("na_login_click_up_sms_question_new", isHalf, countryCode);
            openHelpFeedback();
        }
    }

    private void sendUpSms() {
        // The log is written before the increment, so it adds one to report the count including
        // this tap: the first tap logs sendCount=1.
        NewLoginUtil.uploadLog("up_sms_flow: stage=send, scene=" + scene + ", isHalf=" + isHalf + ", sendCount=" + (sendCount + 1));
        NaLoginStatUtils.logPageCountryStyle("na_login_click_up_sms_send_new", isHalf, countryCode);

        sendCount++;
        // The timestamp is taken before sendSms, so the 800 ms gap is measured from the tap rather
        // than from when the SMS path returns.
        lastSendTime = System.currentTimeMillis();
        awaitingReturn = true;

        sendSms();
    }

    private void sendSms() {
        // The channel code is the only recipient, and the captcha is the message body handed to
        // SapiUtils.sendSms.
        ArrayList<String> phoneNumbers = new ArrayList<>();
        phoneNumbers.add(channelCode);
        SapiUtils.sendSms(this, captcha, phoneNumbers);
    }

    private void confirmSmsSent() {
        // 用户确认已发送，开始轮询
        NewLoginUtil.uploadLog("up_sms_flow: stage=poll_start, scene=" + scene + ", isHalf=" + isHalf);
        NaLoginStatUtils.logPageCountryStyle("na_login_click_up_sms_check_new", isHalf, countryCode);
        // Repeated confirms reuse one helper and call startPolling on it again with a new
        // listener.
        if (pollingHelper == null) {
            pollingHelper = new RegUpSmsPollingHelper(this, channelId);
        }
        pollingHelper.startPolling(new RegUpSmsPollingHelper.OnRegUpSmsPollListener() {
            @Override
            public void onStartPoll() {
                // showLoading does nothing if a dialog is already showing or the activity is
                // finishing, so repeated poll starts do not stack dialogs.
                showLoading("短信验证中...");
            }

            @Override
            public void onPollSuccess() {
                NewLoginUtil.uploadLog("up_sms_flow: stage=poll_result, success=true, scene=" + scene + ", isHalf=" + isHalf);
                hideLoading();
                ToastUtil.show("短信验证成功");
                // A successful poll only proves the SMS arrived; the login itself still happens in
                // doUpSmsWapLogin.
                doUpSmsWapLogin();
            }

            @Override
            public void onPollFail() {
                NewLoginUtil.uploadLog("up_sms_flow: stage=poll_result, success=false, scene=" + scene + ", isHalf=" + isHalf);
                NaLoginStatUtils.logPageStyleOnly("na_login_click_up_sms_loop_fail", isHalf);
                hideLoading();
                // The failure dialog offers resend, feedback, or retry-with-code; the page stays
                // open until one of them finishes it.
                if (dialogHelper != null) {
                    dialogHelper.show();
                }
            }
        });
    }

    private void doUpSmsWapLogin() {
        NewLoginUtil.showLoadingToast(this, "登录中...");
        // A new login helper is made for each attempt and tagged with pre-login page type 1 and
        // stat type "up_sms" before the login call.
        LoginSmsWapLoginHelper loginHelper = new LoginSmsWapLoginHelper(this, isHalf);
        loginHelper.bindPreLoginPageType(1);
        loginHelper.bindStatLoginType("up_sms");
        loginHelper.doUpSmsWapLogin(phoneNumber, captcha, channelId, countryCode,
                new LoginSmsWapLoginHelper.ISmsWapLoginListener() {
                    @Override
                    public void onLoginSuc() {
                        NewLoginUtil.hideToast();
                        // Finishing without setResult delivers RESULT_CANCELED to the caller, both
                        // here and on the H5 redirect path.
                        finish();
                    }

                    @Override
                    public void onSkipToWebSmsLogin(Context context) {
                        // 转到 H5 短信登录，直接关闭校验页
                        NewLoginUtil.hideToast();
                        finish();
                    }

                    @Override
                    public void onErrorTip(String msg) {
                        // On error the page stays open, so the user can tap confirm again to
                        // restart polling.
                        NewLoginUtil.hideToast();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.show(msg);
                        }
                    }
                });
    }

    private void copyToClipboard(String text) {
        // Empty text leaves the clipboard unchanged and shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData clip = ClipData.newPlainText("sms_content", text);
            cm.setPrimaryClip(clip);
            // The "copied" toast appears only after the clip has been set; without a clipboard
            // service nothing is copied or shown.
            ToastUtil.show(getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_copied));
        }
    }

    private void setConfirmEnabled(boolean enabled) {
        if (sendSmsSuccessButton == null) {
            return;
        }
        sendSmsSuccessButton.setEnabled(enabled);
        // Disabled also means 40% opacity, so the locked state is visible as well as untappable.
        sendSmsSuccessButton.setAlpha(enabled ? 1.0f : 0.4f);
    }

    /**
     * 初始化轮询失败弹窗助手
     */
    private void initDialogHelper() {
        // Built with the scene and country code current at initView time; each callback maps a
        // dialog choice onto an action of this page.
        dialogHelper = new LoginUpSmsDialogHelper(this, isHalf, scene, countryCode, new LoginUpSmsDialogHelper.UpSmsFailCallback() {
            @Override
            public void onResend() {
                // 回到初始状态
                resetToInitialState();
            }

            @Override
            public void onFeedback() {
                openHelpFeedback();
            }

            @Override
            public void onReceiveSms() {
                // 告诉前页重试获取验证码
                setResultAction(ACTION_RETRY_SEND_SMS);
            }
        });
    }

    /**
     * Clears the waiting flag and relocks confirm, so a fresh send or copy is needed before it
     * unlocks again; lastSendTime is kept but ignored while the flag is false.
     */
    private void resetToInitialState() {
        awaitingReturn = false;
        setConfirmEnabled(false);
        if (sendSmsButton != null) {
            sendSmsButton.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading(String text) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        // The dialog cannot be dismissed by back or an outside touch, so it stays up until a poll
        // result calls hideLoading.
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage(text)
                .setShowMessage(true)
                .setCancelable(false)
                .setCancelOutside(false)
                .createDialog();
        try {
            // If show throws, the exception is only printed and the field still holds the unshown
            // dialog, which hideLoading later clears.
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        try {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The reference is cleared in finally, so it is reset to null even when dismiss
            // throws.
            loadingDialog = null;
        }
    }

    /**
     * Finishes right after setting RESULT_OK. The channel id goes along with the action, so the
     * caller receives both the action and the session it belongs to.
     */
    public void setResultAction(String action) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT_ACTION, action);
        data.putExtra(EXTRA_CHANNEL_ID, channelId);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
