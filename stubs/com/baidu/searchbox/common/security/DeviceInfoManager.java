// Stand-in for the vendor security SDK's device-info manager, under the SDK's own (minified) names.
// The SDK is not here, so its instance a_4 stays null: newhome.DeviceIdUtils2 checks it and takes the
// system fallbacks. The queries (s, C, G, D, y: the caller's module and key) would give a DeviceIdBag.
package com.baidu.searchbox.common.security;

import android.content.Context;

public final class DeviceInfoManager {
    public static DeviceInfoManager a_4 = null;

    private DeviceInfoManager() {
    }

    public DeviceIdBag s(Context context, String module, String key) {
        return null;
    }

    public DeviceIdBag C(String module, String key) {
        return null;
    }

    public DeviceIdBag G(Context context, String module, String key, boolean cached) {
        return null;
    }

    public DeviceIdBag D(String module, String key) {
        return null;
    }

    public DeviceIdBag y(Context context, String module, String key) {
        return null;
    }
}
