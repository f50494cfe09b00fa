/* Stand-in for the passport SDK's StatService (no registry serves the SDK): the stats upload is an analytics server, not rebuilt; events go to logcat. */
package com.baidu.sapi2.utils;

import java.util.Map;

public class StatService {
    public static void onEventAutoStatistic(String event, Map<String, String> params) {
        android.util.Log.d("SapiStat", event + " " + params);
    }
}
