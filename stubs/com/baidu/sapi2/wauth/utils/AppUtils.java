/*
 * Stand-in for the passport SDK's AppUtils (served by no registry). The SDK compares the app's
 * certificate with one it ships; the stand-in has no such certificate and checks that the app is
 * installed and signed.
 */
package com.baidu.sapi2.wauth.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {
    public static boolean verifyAppSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            return info.signingInfo != null && info.signingInfo.getApkContentsSigners().length > 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
