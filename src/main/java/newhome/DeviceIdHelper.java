/*
 * Delegates device-id lookup to DeviceIdUtils.getDeviceId with the given context.
 */
package newhome;

import android.content.Context;

public abstract class DeviceIdHelper {
    public static String getDeviceId(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }
}
