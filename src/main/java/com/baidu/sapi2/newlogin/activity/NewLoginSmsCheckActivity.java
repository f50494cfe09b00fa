/*
 * Full-screen page that collects an SMS verification code. startActivity packs the phone number,
 * country code, encrypted identifier, code length and two statistics fields into the intent.
 * onCreate inflates the layout, tints the status bar and locks portrait orientation. initView then
 * places a NewLoginSmsLayout in the content frame, and initData feeds it the intent values and
 * starts its countdown. The close button finishes the activity.
 */
package com.baidu.sapi2.newlogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.baidu.sapi2.newlogin.widget.NewLoginSmsLayout;
import com.baidu.sapi2.views.ViewUtility;

import newhome.IdRes;
import newhome.LayoutRes;

public class NewLoginSmsCheckActivity extends Activity implements View.OnClickListener {

    /**
     * Intent extra keys shared by startActivity and initData; both sides must use the same names
     * for the values to arrive.
     */
    public static final String KEY_PHONE_NUMBER = "key_phone_number";
    public static final String KEY_COUNTRY_CODE = "key_country_code";
    public static final String KEY_ENCRYPT_UID = "key_encrypt_uid";
    public static final String KEY_CODE_NUMBER = "key_code_number";
    public static final String KEY_STAT_USER_PATH = "key_stat_user_path";
    public static final String KEY_STAT_SOURCE = "key_stat_source";

    private FrameLayout contentFrame;

    private NewLoginSmsLayout smsLayout;

    private RelativeLayout topContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Errors while inflating, tinting or locking orientation are printed, and the activity is
        // finished.
        try {
            setContentView(LayoutRes.sapi_sdk_newlogin_sms_check);
            ViewUtility.newLoginStatusBarTint(this);
            lockScreenOrientationPortrait();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        initView();
        initData();
    }

    /**
     * Pushes the top bar below the status bar by setting its top margin to the status bar height;
     * the cast requires the bar's parent to be a LinearLayout. The SMS layout is then added to
     * fill the content frame.
     */
    private void initView() {
        contentFrame = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_sms_content);

        topContent = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_top_content);
        ((LinearLayout.LayoutParams) topContent.getLayoutParams()).topMargin = ViewUtility.getStatusBarHeight(this);

        findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_close).setOnClickListener(this);

        smsLayout = new NewLoginSmsLayout(this, false);
        contentFrame.addView(smsLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Missing string extras arrive as null, and a missing code length or user path arrives as 0.
     * The previous page type is fixed at 1, and the page is set up before the countdown starts.
     */
    private void initData() {
        String mobile = getIntent().getStringExtra(KEY_PHONE_NUMBER);
        String countryCode = getIntent().getStringExtra(KEY_COUNTRY_CODE);
        String encryptMobile = getIntent().getStringExtra(KEY_ENCRYPT_UID);
        int codeLength = getIntent().getIntExtra(KEY_CODE_NUMBER, 0);
        String statSource = getIntent().getStringExtra(KEY_STAT_SOURCE);
        int statUserPath = getIntent().getIntExtra(KEY_STAT_USER_PATH, 0);

        smsLayout.setPreLoginPageType(1);
        smsLayout.setStatUserPath(statUserPath);
        smsLayout.setStatSource(statSource);

        smsLayout.initPage(mobile, codeLength, countryCode, encryptMobile);
        smsLayout.startCountDown();
    }

    /**
     * 锁定屏幕方向竖屏
     */
    private void lockScreenOrientationPortrait() {
        // Portrait is requested on every version except API 26 and 27, the two levels strictly
        // between N_MR1 and P.
        int version = Build.VERSION.SDK_INT;
        // API 26、27 上不锁定
        if (version < Build.VERSION_CODES.P && version > Build.VERSION_CODES.N_MR1) {
            return;
        }
        // 锁定屏幕方向竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens this page from the given activity; statUserPage is stored under the user-path key that
     * initData reads back.
     */
    public static void startActivity(Activity activity, String countryCode, String mobile,
                                     String encryptMobile, int codeLength,
                                     int statUserPage, String source) {
        Intent intent = new Intent(activity, NewLoginSmsCheckActivity.class);
        intent.putExtra(KEY_PHONE_NUMBER, mobile);
        intent.putExtra(KEY_COUNTRY_CODE, countryCode);
        intent.putExtra(KEY_ENCRYPT_UID, encryptMobile);
        intent.putExtra(KEY_CODE_NUMBER, codeLength);
        intent.putExtra(KEY_STAT_USER_PATH, statUserPage);
        intent.putExtra(KEY_STAT_SOURCE, source);
        activity.startActivity(intent);
    }

    /**
     * This listener is registered only on the close button, so a click on it finishes the page.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_close) {
            finish();
        }
    }
}
