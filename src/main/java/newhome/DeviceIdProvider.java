package newhome;

import android.content.Context;

public abstract class DeviceIdProvider {
    /**
     * Returns the cached device id, or a fixed placeholder when none is available.
     */
    public static String getDeviceIdOrFallback(Context context) {
        DeviceInfo info = DeviceInfoCache.getDeviceInfo(context);
        if (info != null && !TextUtilsKt.isNullOrEmpty(info.getId())) {
            return info.getId();
        }
        // Returned when nothing is cached or the cached id is null or empty, so callers never
        // receive null.
        return "ffffffffffffffffffffffff";
    }

    public static String getDeviceId(Context context) {
        return getDeviceIdOrFallback(context);
    }
}
