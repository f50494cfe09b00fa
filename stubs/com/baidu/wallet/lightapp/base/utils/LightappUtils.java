/*
 * Stand-in for the wallet SDK's light-app helpers (no registry serves the SDK): the JSON a JS call
 * is answered with, {"result": status, "cnt": data}, and the error answer built from a code and
 * message.
 */
package com.baidu.wallet.lightapp.base.utils;

import com.baidu.wallet.api.ILightappInvokerCallback;
import com.baidu.wallet.base.statistics.DXMSdkSAUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public final class LightappUtils {
    private LightappUtils() {
    }

    public static String assembleResult(int status, JSONObject cnt) {
        JSONObject result = new JSONObject();
        try {
            result.put("result", status);
            result.put("cnt", cnt);
        } catch (JSONException ignored) {
        }
        return result.toString();
    }

    public static void onError(ILightappInvokerCallback callback, String method, String code, String des, String event) {
        onError(callback, method, code, des, null, event);
    }

    public static void onError(ILightappInvokerCallback callback, String method, String code, String des, String tip, String event) {
        JSONObject cnt = new JSONObject();
        try {
            cnt.put("errCode", code);
            cnt.put("des", des);
            if (tip != null) {
                cnt.put("tip", tip);
            }
        } catch (JSONException ignored) {
        }
        DXMSdkSAUtils.onEventWithValues(event, Arrays.asList(method, code, des));
        if (callback != null) {
            callback.onResult(1, assembleResult(1, cnt));
        }
    }
}
