// Stand-in for the speech SDK's model update engine (com.baidu.speech.ota.framework.OtaEngine). The
// update server is not rebuilt: init succeeds with nothing to update, and the models in use are the
// ones the app ships.
package com.baidu.speech.ota.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OtaEngine {
    private static final OtaEngine INSTANCE = new OtaEngine();
    private final Map<String, String> external = new HashMap<>();
    private final Map<String, String> algResPaths = new HashMap<>();
    private boolean aecError;
    private int logLevel;
    private Object turbonetEngine;

    public static OtaEngine getInstance() {
        return INSTANCE;
    }

    public synchronized int initOta(Context context, Map<String, String> params, Map<String, String> algRes,
                                    Map<String, String> externalMap, OtaEventCallback callback) {
        algResPaths.clear();
        if (algRes != null) {
            algResPaths.putAll(algRes);
        }
        if (externalMap != null) {
            external.putAll(externalMap);
        }
        return 0;
    }

    /** The resource names and paths in use, as JSON. */
    public synchronized String getAllAlgVersion() {
        return new JSONObject(algResPaths).toString();
    }

    public String getAllAlgVersion(Map<String, String> algResPathMap) {
        return new JSONObject(algResPathMap == null ? new HashMap<String, String>() : algResPathMap).toString();
    }

    public synchronized void otaSetAecError() {
        aecError = true;
    }

    public synchronized void setExternal(String key, String value) {
        external.put(key, value);
    }

    public synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    public synchronized void setTurbonetEngine(Object engine) {
        turbonetEngine = engine;
    }
}
