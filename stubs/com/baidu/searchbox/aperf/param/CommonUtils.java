// Stand-in for the performance SDK's common-parameter helper, under its minified name: a() is the
// common id the SDK tags its records with, the device's CUID (the device-id stand-in DeviceId).
package com.baidu.searchbox.aperf.param;

import com.baidu.android.common.util.DeviceId;

import newhome.AppContextHolder3;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String a() {
        return DeviceId.getCUID(AppContextHolder3.getAppContext());
    }
}
