/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the MD5 of each module's last verified download, kept in preferences. */
package com.dxmpay.wallet.download;

import android.content.Context;

public class PayDownloadCache {
    private static final String PREFS = "dxm_pay_download";

    public static String getDownloadFileMd5Value(Context context, String module) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(module, "");
    }

    public static void setDownloadFileMd5Value(Context context, String module, String md5) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(module, md5).apply();
    }
}
