/*
 * Returns a device identifier cached in shared preferences under device_id, building and storing
 * one when the cached value is empty.
 */
package newhome;

import android.content.Context;
import android.text.TextUtils;

public abstract class DeviceIdUtils {

    public static String getDeviceId(Context context) {
        String deviceId = SharedPrefsHelper.getString(context, "device_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            String did = buildDeviceId(context);
            SharedPrefsHelper.putString(context, "device_id", did);
            return did;
        } else {
            SpeechLogger.logDebug("Device", "read deviceID:" + deviceId);
            return deviceId;
        }
    }

    public static String buildDeviceId(Context ctx) {
        String could_id = DeviceInfoUtils.getPrimaryId(ctx);
        String android_id = DeviceInfoUtils.getAndroidId(ctx);
        if (TextUtils.isEmpty(android_id)) {
            android_id = "0";
        }
        // The Android ID is reversed before joining. For example, primary id P and Android ID ab12
        // give P|21ba, and an empty Android ID gives P|0.
        android_id = new StringBuffer(android_id).reverse().toString();
        return could_id + "|" + android_id;
    }
}
