/*
 * Small device helpers: fixed platform labels, hex encoding through HexUtils, and a reflective
 * read of the telephony device id that yields an empty string instead of failing.
 */
package newhome;

import android.telephony.TelephonyManager;

public abstract class DeviceInfoUtil {
    public static String platformDeviceLabel() {
        return "Device";
    }

    public static String osName() {
        return "Android";
    }

    public static String toHexString(byte[] bytes, boolean flag) {
        return HexUtils.encode(bytes, flag);
    }

    public static String readDeviceId(TelephonyManager telephonyManager) {
        if (telephonyManager == null) {
            return "";
        }
        try {
            // Calls the device id getter reflectively
            Object result = telephonyManager.getClass().getMethod("get" + platformDeviceLabel() + "Id", new Class[0]).invoke(telephonyManager, new Object[0]);
            return (result instanceof String) ? (String) result : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
