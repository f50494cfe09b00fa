/*
 * Shows a failure dialog for the SMS step of login or registration and reports the user's choice
 * back through UpSmsFailCallback. show() records a page statistic, inflates the layout and fills
 * the title and receive-SMS texts with a scene word picked from the scene string. It then wires
 * the click handlers and displays the dialog. Each choice handler logs its own statistic event,
 * dismisses the dialog and only then calls the callback, while the close button only dismisses.
 * All statistics calls pass the statFlag and statSource given to the constructor.
 */
package com.baidu.sapi2.newlogin.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.utils.Log;

import newhome.StyleRes;
import newhome.IdRes;
import newhome.LayoutRes;
import newhome.NewLoginStringRes;

public class LoginUpSmsDialogHelper {

    /**
     * Receives the user's choice; each method runs after the dialog has already been dismissed.
     */
    public interface UpSmsFailCallback {
        void onReceiveSms();
        void onResend();
        void onFeedback();
    }

    private static final String LOG_TAG = "LoginUpSmsDialogHelper";

    private final Context context;
    private final boolean statFlag;
    private final String scene;
    private final String statSource;
    private final UpSmsFailCallback callback;

    /**
     * Convenience constructor with no statSource, so statistics are logged with a null source.
     */
    public LoginUpSmsDialogHelper(Context context, boolean enableNaLoginStat,
                                  String scene, UpSmsFailCallback callback) {
        this(context, enableNaLoginStat, scene, null, callback);
    }

    public LoginUpSmsDialogHelper(Context context, boolean enableNaLoginStat,
                                  String scene, String statSource,
                                  UpSmsFailCallback callback) {
        this.context = context;
        this.statFlag = enableNaLoginStat;
        this.scene = scene;
        this.statSource = statSource;
        this.callback = callback;
    }

    public void show() {
        NaLoginStatUtils.logPageCountryStyle(
                "na_login_sms_send_fail_new", statFlag, statSource);
        Dialog dialog = new Dialog(context, StyleRes.sapi_sdk_newlogin_sapi_sdk_custom_dialog);
        dialog.setContentView(LayoutRes.sapi_sdk_newlogin_up_sms_failure_dialog);
        // Touches outside the dialog do not close it. The back key can still cancel it, because
        // Dialog is cancelable by default, and that path calls no callback.
        dialog.setCanceledOnTouchOutside(false);
        // 动态设置文案
        TextView tvTitle = dialog.findViewById(IdRes.sapi_sdk_newlogin_sapi_up_sms_fail_title);
        TextView tvReceiveSms = dialog.findViewById(IdRes.sapi_sdk_newlogin_sapi_up_sms_fail_receive_sms);
        TextView tvResend = dialog.findViewById(IdRes.sapi_sdk_newlogin_sapi_up_sms_fail_resend);
        TextView tvFeedback = dialog.findViewById(IdRes.sapi_sdk_newlogin_sapi_up_sms_fail_feedback);
        View ivClose = dialog.findViewById(IdRes.sapi_sdk_newlogin_sapi_up_sms_fail_close);
        // Only the exact string "reg" selects the register wording. Any other value, including
        // null, selects the login wording, because equals is called on the literal.
        String sceneText = "reg".equals(scene)
                ? context.getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_scene_register)
                : context.getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_scene_login);
        // Each view is null-checked, so a layout that lacks one of these ids still shows, just
        // without that text or handler.
        if (tvTitle != null) {
            tvTitle.setText(String.format(context.getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_fail_title_format), sceneText));
        }
        if (tvReceiveSms != null) {
            tvReceiveSms.setText(String.format(context.getString(NewLoginStringRes.sapi_sdk_newlogin_sapi_sdk_up_sms_fail_receive_sms_format), sceneText));
            // The lambda captures the local dialog, so the handler dismisses the dialog it belongs
            // to. Every show() call builds a new Dialog.
            tvReceiveSms.setOnClickListener(v -> onReceiveSmsClick(dialog, v));
        }
        if (tvResend != null) {
            tvResend.setOnClickListener(v -> onResendClick(dialog, v));
        }
        if (tvFeedback != null) {
            tvFeedback.setOnClickListener(v -> onFeedbackClick(dialog, v));
        }
        if (ivClose != null) {
            ivClose.setOnClickListener(v -> onCloseClick(dialog, v));
        }
        showDialog(dialog);
    }

    /**
     * Order is statistic, then dismiss, then callback, so the callback runs with this dialog
     * already off screen.
     */
    private void onReceiveSmsClick(Dialog dialog, View v) {
        NaLoginStatUtils.logPageCountryStyle(
                "na_login_click_up_sms_fail_receive_new", statFlag, statSource);
        dialog.dismiss();
        if (callback != null) {
            callback.onReceiveSms();
        }
    }

    private void onResendClick(Dialog dialog, View v) {
        NaLoginStatUtils.logPageCountryStyle(
                "na_login_click_up_sms_fail_resend_new", statFlag, statSource);
        dialog.dismiss();
        if (callback != null) {
            callback.onResend();
        }
    }

    private void onFeedbackClick(Dialog dialog, View v) {
        NaLoginStatUtils.logPageCountryStyle(
                "na_login_click_up_sms_fail_feedback_new", statFlag, statSource);
        dialog.dismiss();
        if (callback != null) {
            callback.onFeedback();
        }
    }

    /**
     * Closing logs no statistic and calls no callback, so the caller is not told that the user
     * closed the dialog.
     */
    private static void onCloseClick(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Sets full width, wrap-content height and center gravity before show(). Any exception from
     * show() is logged and swallowed, so the caller gets no sign that the dialog did not appear.
     */
    private void showDialog(Dialog dialog) {
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
                        android.view.WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(android.view.Gravity.CENTER);
            }
            dialog.show();
        } catch (Exception e) {
            Log.e(LOG_TAG, "showDialog error", e);
        }
    }
}
