/*
 * Builds an agent string from the SDK version, app name and version, device model and OS release,
 * URL-encoded as one token. It appends the configured userAgent, unencoded, after a space when the
 * app's package name matches one of the authorized patterns from SapiContext. Errors are logged,
 * and whatever was built up to that point is returned.
 */
package newhome;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.utils.Log;
import com.baidu.sapi2.utils.SapiUtils;

import java.net.URLEncoder;

public abstract class UserAgentUtils {
    public static String buildUserAgent(Context ctx, SapiConfiguration configuration, String version) {
        String agent = "";
        try {
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            // The whole token is encoded as UTF-8. Example: version 1.0, app App, versionName 2,
            // model "X 1", release 13 gives Sapi_1.0_Android_App_2_X+1_13_Sapi. An empty model or
            // release leaves two underscores side by side.
            agent = URLEncoder.encode("Sapi_" + version + "_Android_" + SapiUtils.getAppName(ctx) + "_"
                    + SapiUtils.getVersionName(ctx) + "_" + (TextUtils.isEmpty(model) ? "" : model) + "_"
                    + (TextUtils.isEmpty(release) ? "" : release) + "_Sapi", "utf-8");
            // The authorization check runs first, so configuration.userAgent is read only for
            // authorized packages.
            if (isAuthorizedForUa(ctx) && !TextUtils.isEmpty(configuration.userAgent)) {
                agent += " " + configuration.userAgent;
            }
            Log.w("UserAgentUtils", new Object[]{"sdkUA: " + agent});
            return agent;
        } catch (Exception e) {
            Log.e("UserAgentUtils", "getUaInfo error: " + e.getMessage());
            return agent;
        }
    }

    public static boolean isAuthorizedForUa(Context ctx) {
        for (String pkg : SapiContext.getInstance().getAuthorizedPackagesForUA()) {
            // Each entry is a regular expression that must match the whole package name. The first
            // match returns true, and an empty list gives false.
            if (ctx.getPackageName().matches(pkg)) {
                return true;
            }
        }
        return false;
    }
}
