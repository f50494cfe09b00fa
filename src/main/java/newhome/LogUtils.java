/*
 * Assembles log payloads: a JSON object of device, package, channel and SDK parameters under short
 * numeric string keys. buildRequest adds a parsed module_section array to that object and wraps
 * its text in a LogRequest. Device id, secondary device id, package name and channel are cached in
 * static fields after the first non-empty lookup and shared by all callers. Every method catches
 * Throwable and falls back to null or an empty string instead of throwing.
 */
package newhome;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogUtils {
    /**
     * Static caches with no synchronization; a null or empty value is looked up again on the next
     * call.
     */
    public static String channel = null;
    public static String deviceId = null;
    public static String packageName = null;
    public static String secondaryDeviceId = null;

    /**
     * Returns null, after reporting, if any lookup or put throws, so callers must handle a null
     * result.
     */
    public static JSONObject buildCommonParams(Context context, String DdbAppKey) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("1", getDeviceId(context));
            jSONObject.put("3", getSecondaryDeviceId(context));
            jSONObject.put("2", getPackageNameCached(context));
            jSONObject.put("4", getChannelId(context));
            jSONObject.put("5", DdbAppKey);
            // Key 6 is stamped with System.currentTimeMillis() at build time, so the object is
            // rebuilt for each request rather than cached.
            jSONObject.put("6", System.currentTimeMillis());
            jSONObject.put("7", "0");
            jSONObject.put("8", AppConstants.identifier);
            jSONObject.put("9", "sso");
            jSONObject.put("10", "1.2.8");
            jSONObject.put("14", LoginSdkEnvironment.getExtraInfo(context));
            jSONObject.put("23", DeviceIdUtils2.getCuid(context));
            jSONObject.put("26", "");
            jSONObject.put("31", AccountManager.getInstance(context).getReportValue());
            return jSONObject;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return null;
        }
    }

    public static String getChannelId(Context paramContext){
        try {
            // Unlike the other getters, failures here are not reported; they are only turned into
            // an empty string.
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
            channel = AppInfo2.getChannel(paramContext);
            return channel;
        } catch (Throwable th) {
            return "";
        }
    }

    public static String getDeviceId(Context context){
        try {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = LoginSdkEnvironment.loadDeviceId(context);
            }
            // An empty lookup result is not kept as a usable value, so a later call retries the
            // lookup.
            if (TextUtils.isEmpty(deviceId)) {
                return "";
            }
            return deviceId;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    public static String getSecondaryDeviceId(Context paramContext){
        try {
            if (TextUtils.isEmpty(secondaryDeviceId)) {
                secondaryDeviceId = LoginSdkEnvironment.loadSecondaryDeviceId(paramContext);
            }
            if (TextUtils.isEmpty(secondaryDeviceId)) {
                return "";
            }
            return secondaryDeviceId;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    public static String getPackageNameCached(Context paramContext){
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = paramContext.getPackageName();
            }
            if (TextUtils.isEmpty(packageName)) {
                return "";
            }
            return packageName;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return "";
        }
    }

    public LogRequest buildRequest(Context context, String moduleSection, String DdbAppKey, int type, int flag) {
        try {
            if (TextUtils.isEmpty(moduleSection)) {
                return null;
            }
            // Throws, and so yields null, when moduleSection is not the text of a JSON array.
            JSONArray jSONArray = new JSONArray(moduleSection);
            JSONObject commParms = buildCommonParams(context,DdbAppKey);
            // If buildCommonParams returned null, this put throws, and the catch below reports it
            // before returning null.
            commParms.put("module_section", jSONArray);
            LogRequest request = new LogRequest();
            request.setType(type);
            request.setContent(commParms.toString());
            request.setFlag(flag);
            return request;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return null;
        }
    }
}
