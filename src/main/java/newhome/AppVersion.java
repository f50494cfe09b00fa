/*
 * Returns the app's version name, fetched once from the package manager and then served from a
 * static cache.
 */
package newhome;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public abstract class AppVersion {
  public static String cachedVersionName = "";

  public static String getVersionName(Context context) {
    // An empty or null cache, including after a failed lookup, forces another lookup; failures are
    // swallowed and the current cache value is returned.
    if (!TextUtils.isEmpty(cachedVersionName)) {
      return cachedVersionName;
    }

    try {
      PackageInfo packageInfo =
          context
              .getPackageManager()
              .getPackageInfo(context.getPackageName(), 0x4000);

      cachedVersionName = packageInfo.versionName;
    } catch (Throwable ignored) {
      int level = LogConfig.level;
    }
    return cachedVersionName;
  }
}
