/*
 * Reports this app's first install and last update timestamps as Base64 text of their decimal
 * digits.
 */
package newhome;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

public abstract class DeviceInstallTimes {
    /**
     * Read once when the class loads; it only controls whether lookup failures print a stack
     * trace.
     */
    public static final boolean debugEnabled = RuntimeConfig.isDebugEnabled();

    public static String getFirstInstallTime(Context context) {
        PackageManager packageManager = context.getPackageManager();
        long installTime = 0;
        try {
            installTime = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            if (debugEnabled) {
                e.printStackTrace();
            }
        }
        // On lookup failure the value stays 0, so the result encodes the text 0. Flag 0 is
        // Base64.DEFAULT, whose output ends with a line break.
        return Base64.encodeToString(Long.toString(installTime).getBytes(), 0);
    }

    public static String getLastUpdateTime(Context context) {
        PackageManager packageManager = context.getPackageManager();
        long updateTime = 0;
        try {
            updateTime = packageManager.getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            if (debugEnabled) {
                e.printStackTrace();
            }
        }
        return Base64.encodeToString(Long.toString(updateTime).getBytes(), 0);
    }
}
