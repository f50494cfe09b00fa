// Stand-in for the Baidu common-parameter SDK: the CUID it hands out is DeviceId's.
package com.baidu.android.common.util;

import android.content.Context;

public final class CommonParam {
    private CommonParam() {
    }

    public static String getCUID(Context context) {
        return DeviceId.getCUID(context);
    }
}
