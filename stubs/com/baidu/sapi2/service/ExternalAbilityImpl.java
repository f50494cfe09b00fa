/*
 * Stand-in for the passport SDK's ExternalAbilityImpl (no registry serves the SDK): what the
 * login screens ask of the host. Pages are opened in the browser; passport pages that the
 * stand-in has no server for (register, appeal) answer that they are unavailable.
 */
package com.baidu.sapi2.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;
import com.baidu.sapi2.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ExternalAbilityImpl {
    /** The SDK's own bduss history: the accounts that signed in on this device. */
    public static List<String> getAvailableLoginHistoryItems() {
        return SapiAccountManager.getInstance().getHistoryBdussList();
    }

    public static void delBdussLoginHistoryInfo(String bduss) {
        SapiAccountManager.getInstance().forgetAccount(bduss);
    }

    /** Apps that share accounts with this one; the stand-in has none. */
    public static List<String> getInstalledApps(Context context) {
        return new ArrayList<>();
    }

    public static void loadExternalWebViewActivity(Context context, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Password reset is a passport page: the intent brings the app back to its start screen. */
    public static Intent startForgetPwdActivity(Context context, String from, boolean isHalf) {
        ToastUtil.show("找回密码不可用");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent != null ? intent : new Intent();
    }

    public static void openRegister(String phoneNumber, String countryCode, final WebAuthListener listener) {
        final WebAuthResult result = new WebAuthResult();
        result.setResultCode(-301);
        result.setResultMsg("注册页不可用");
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(result));
    }

    public static void loadAppealTools(Activity activity) {
        ToastUtil.show("账号申诉不可用");
    }
}
