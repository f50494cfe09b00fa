/*
 * Base class shared by the full-screen and half-screen login pages. It locks portrait orientation
 * except on API 26 and 27, and turns a user close or a setup error into a failure result for
 * NALoginRouter. It also resumes SMS sending when an upstream-SMS check returns a retry action
 * through onActivityResult.
 */
package com.baidu.sapi2.newlogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.views.newlogin.NewNALoginResult;

public abstract class BaseNewLoginActivity extends Activity {

    public static final String EXTRA_PAGE_PARAM = "pageParam";
    public static final String EXTRA_ASSIGN_NEXT_LOGIN_PAGE_TYPE = "assignNextLoginPageType";
    public static final String EXTRA_PRE_LOGIN_PAGE_TYPE = "preLoginPageType";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lockScreenOrientationPortrait();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 with RESULT_OK and a non-null Intent is handled; all other
        // results are ignored.
        if (requestCode == 1001
                && resultCode == RESULT_OK
                && data != null) {
            // 手动上行结果回调
            handleUpSmsCheckResult(data);
        }
    }

    public abstract int getCurLoginPageType();

    public void closeFromDialog() {
        handleBackClose("closeFromDialog");
    }

    public void handleBackClose(String reason) {
        // 埋点反馈
        NewLoginUtil.uploadLog(getClass().getName() + "#handleBackClose()" + reason);
        // 返回结果
        NewNALoginResult result = new NewNALoginResult();
        result.setResultCode(30001);
        result.setResultMsg("用户关闭登录页面");
        // handleFailResult finishes the cached pages and notifies the caller. Finishing this page
        // as well also covers a page that is not in the router's list.
        NALoginRouter.getInstance().handleFailResult(result);
        // 关闭页面
        NewLoginUtil.finishActivity(this);
    }

    public void handleErrorClose(Throwable tr) {
        // 埋点反馈
        NewLoginUtil.uploadLog(getClass().getName() + "#handleErrorClose():" + (tr == null ? "exception is null" : tr.getMessage()));
        // 返回结果
        NewNALoginResult result = new NewNALoginResult();
        result.setResultCode(30002);
        result.setResultMsg("焕新登录页初始化失败");
        // Same path as handleBackClose, but with code 30002 so the caller can tell an init failure
        // from a user close (30001).
        NALoginRouter.getInstance().handleFailResult(result);
        // 关闭页面
        NewLoginUtil.finishActivity(this);
    }

    public abstract void retrySendSmsAfterUpSms();

    /**
     * 是否为半屏UI
     */
    public abstract boolean isHalf();

    private void handleUpSmsCheckResult(Intent data) {
        String resultAction = data.getStringExtra("resultAction");
        // Any other resultAction value, or a missing one, leaves the page unchanged.
        if ("action_retry_send_sms".equals(resultAction)) {
            // 成功后，直接继续调用下一步发送短信操作
            NewLoginUtil.showLoadingToast(this, "加载中...");
            retrySendSmsAfterUpSms();
        }
    }

    private void lockScreenOrientationPortrait() {
        int version = Build.VERSION.SDK_INT;
        // Android 8.0/8.1 上不锁定方向
        if (version < Build.VERSION_CODES.P && version > Build.VERSION_CODES.N_MR1) {
            return;
        }

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void hideForDialog() {
    }
}
