/* Stand-in for the carrier SSO SDK's ResultLogger (no registry serves it): result logs go to an analytics server, not rebuilt; they go to logcat. */
package com.baidu.hwsso.monitor;

import android.content.Context;
import android.util.Log;

public class ResultLogger {
    public static void log(Context context, int type, int status, int subStatus, int errorCode, String errorMessage, String token) {
        Log.i("HWSSO", "type=" + type + " status=" + status + " subStatus=" + subStatus
                + " errorCode=" + errorCode + " errorMessage=" + errorMessage);
    }
}
