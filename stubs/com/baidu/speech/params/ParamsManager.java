// Stand-in for the speech SDK's default parameters (com.baidu.speech.params.ParamsManager): keeps the
// base and external parameters given at init and answers them, with the pid asked for, as the
// defaults of a recognition or wake-up request.
package com.baidu.speech.params;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsManager {
    private static final ParamsManager INSTANCE = new ParamsManager();
    private final Map<String, String> baseParams = new HashMap<>();

    public static ParamsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initConfigParams(Context context, Map<String, String> base, Map<String, String> external) {
        baseParams.clear();
        if (external != null) {
            baseParams.putAll(external);
        }
        if (base != null) {
            baseParams.putAll(base);
        }
    }

    public synchronized JSONObject getValidAsrParams(int pid) {
        return defaults(pid);
    }

    public synchronized JSONObject getValidWakeupParams(int pid) {
        return defaults(pid);
    }

    private JSONObject defaults(int pid) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> entry : baseParams.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            if (pid != 0) {
                json.put("pid", pid);
            }
        } catch (JSONException e) {
            // keys are strings
        }
        return json;
    }
}
