// Stand-in for the speech SDK's JSON helpers (com.baidu.speech.utils.JsonUtil).
package com.baidu.speech.utils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /** A copy of base with every key of extra that base lacks added; null inputs count as empty. */
    public static JSONObject mergeJsonObj(JSONObject base, JSONObject extra) {
        JSONObject result = new JSONObject();
        copy(extra, result);
        copy(base, result);
        return result;
    }

    /** mergeJsonObj with extra given as JSON text; text that is not JSON adds nothing. */
    public static JSONObject mergeJsonStr(JSONObject base, String extra) {
        JSONObject parsed = null;
        try {
            parsed = extra == null ? null : new JSONObject(extra);
        } catch (JSONException e) {
            parsed = null;
        }
        return mergeJsonObj(base, parsed);
    }

    public static void safePut(JSONObject json, String key, Object value) {
        if (json == null) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            LogUtil.printVoiceLog("JsonUtil", e);
        }
    }

    /** The recognition "pam" parameter: the device and virtual-speaker ids with the extension's keys. */
    public static String genAsrPam(String deviceId, String bdvsId, JSONObject extension) {
        JSONObject pam = mergeJsonObj(extension, null);
        safePut(pam, "device_id", deviceId);
        safePut(pam, "bdvs_id", bdvsId);
        return pam.toString();
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            safePut(to, key, from.opt(key));
        }
    }
}
