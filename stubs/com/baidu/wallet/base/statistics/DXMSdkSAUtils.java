/* Stand-in for the wallet SDK class of this name (no registry serves the SDK). The
 * analytics server is not rebuilt: events go to the debug log, and registered properties are kept
 * in memory.
 */
package com.baidu.wallet.base.statistics;

import android.util.Log;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DXMSdkSAUtils {
    public static final String SDK_EVENT = "DXMSDK";
    private static final String TAG = "DXMSdkSA";
    private static final JSONObject PROPERTIES = new JSONObject();

    private static void log(String kind, String event, Object... values) {
        Log.d(TAG, kind + " " + event + " " + Arrays.deepToString(values));
    }

    public static void onEvent(String event, Object... values) {
        log("event", event, values);
    }

    public static void onEventWithValues(String event, Collection values) {
        log("event", event, values);
    }

    public static void onEventWithValues(String event, Object... values) {
        log("event", event, values);
    }

    public static void onEventStart(String event) {
        log("start", event);
    }

    public static void onEventEnd(String event, int status) {
        log("end", event, status);
    }

    public static void onShowEvent(String event, Object... values) {
        log("show", event, values);
    }

    public static void onNewShowEvent(String event, Object... values) {
        log("show", event, values);
    }

    /** The user's bduss digest the events carry: none here. */
    public static String getOpenBdussMd5() {
        return "";
    }

    public static synchronized boolean isPropertyExist(JSONObject json, String key) {
        return json != null && json.has(key) || PROPERTIES.has(key);
    }

    public static synchronized void registerProperties(JSONObject json) {
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                PROPERTIES.put(key, json.opt(key));
            } catch (JSONException e) {
                // keys come from a JSONObject: always valid
            }
        }
    }
}
