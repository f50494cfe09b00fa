/*
 * Builds a P2pSdkConfiguration from the context held by AppContextHolder: the files and cache
 * directory paths, each forced to end in a slash, the device's android_id setting, and a flag that
 * is true unless an ApplicationInfo was read and lacks FLAG_DEBUGGABLE. With no context, both
 * paths fall back to "/" and the id to an empty string.
 */
package newhome;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import java.io.File;
import kotlin.text.StringsKt;

public abstract class AppEnvironment {
    public static final P2pSdkConfiguration createEnvironmentInfo() {
        Context appContext = AppContextHolder.INSTANCE.getContext();
        File filesDir;
        String filesPath;
        // A null context, directory or path leaves an empty string here, which the slash step
        // below turns into "/".
        if (appContext == null || (filesDir = appContext.getFilesDir()) == null
                || (filesPath = filesDir.getAbsolutePath()) == null) {
            filesPath = "";
        }
        File cacheDir;
        String dir;
        if (appContext == null || (cacheDir = appContext.getCacheDir()) == null
                || (dir = cacheDir.getAbsolutePath()) == null) {
            dir = "";
        }
        boolean releaseBuild = false;
        // Example: "/a/cache" becomes "/a/cache/", while "/a/cache/" is kept as is.
        String downloadRoot = !StringsKt.endsWith(dir, "/", false) ? dir + "/" : dir;
        String id;
        if (appContext != null) {
            id = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
        } else {
            id = null;
        }
        String deviceId = id == null ? "" : id;
        String appDataPath = !StringsKt.endsWith(filesPath, "/", false) ? filesPath + "/" : filesPath;
        if (appContext != null) {
            ApplicationInfo applicationInfo = appContext.getApplicationInfo();
            // releaseBuild stays false, so the flag passed as !releaseBuild is true, when the
            // context or its ApplicationInfo is null or FLAG_DEBUGGABLE is set.
            if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                releaseBuild = true;
            }
        }
        return new P2pSdkConfiguration("0", appDataPath, downloadRoot, deviceId, "404", !releaseBuild, false, null, 128, null);
    }
}
