/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): device risk facts read from the system: a su binary on the path, an emulator's build. */
package com.dxmpay.wallet.core.utils;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class SecurityUtils {
    private static final String[] SU_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/"};

    public static boolean isRoot() {
        for (String dir : SU_DIRS) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isSimulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || String.valueOf(Build.MODEL).contains("Emulator") || String.valueOf(Build.MODEL).contains("Android SDK built for")
                || String.valueOf(Build.HARDWARE).contains("goldfish") || String.valueOf(Build.HARDWARE).contains("ranchu")
                || String.valueOf(Build.PRODUCT).contains("sdk");
    }
}
