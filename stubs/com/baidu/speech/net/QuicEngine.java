// Stand-in for the speech SDK's TurboNet holder (com.baidu.speech.net.QuicEngine): builds a
// TurbonetEngine (see the com.baidu.turbonet stand-in) for the recognizer's WebSocket, or uses one the
// app hands in.
package com.baidu.speech.net;

import android.content.Context;

import com.baidu.speech.utils.LogUtil;
import com.baidu.turbonet.net.TurbonetEngine;

import java.util.HashMap;

public class QuicEngine {
    public static boolean USE_EXTERNAL_ENGINE = false;
    public static String protocol = "";
    private static final QuicEngine INSTANCE = new QuicEngine();
    private static final HashMap<String, Object> turbonetParams = new HashMap<>();
    private Object engine;
    private String cuid = "";
    private String libraryPath = "";

    public static QuicEngine getInstance() {
        return INSTANCE;
    }

    public static HashMap getTurbonetParams() {
        return turbonetParams;
    }

    public static void setPreConnectHost(String host) {
        turbonetParams.put("addPreconnPrefixes", "https://" + host + "|2,");
    }

    public synchronized void init(Context context) {
        if (engine != null || USE_EXTERNAL_ENGINE || context == null) {
            return;
        }
        TurbonetEngine.Builder builder = new TurbonetEngine.Builder(context.getApplicationContext())
                .setAppCuid(cuid);
        if (!libraryPath.isEmpty()) {
            builder.setLibraryName(libraryPath);
        }
        Object prefixes = turbonetParams.get("addPreconnPrefixes");
        if (prefixes instanceof String) {
            builder.addPreconnPrefixes((String) prefixes);
        }
        engine = builder.build();
        LogUtil.d("QuicEngine", "turbonet engine built");
    }

    public synchronized Object getTurbonetEngine() {
        return engine;
    }

    public synchronized void setTurbonetEngine(Object engine) {
        this.engine = engine;
    }

    public synchronized void setCuid(String cuid) {
        this.cuid = cuid == null ? "" : cuid;
    }

    public synchronized void setLibraryPath(String path) {
        this.libraryPath = path == null ? "" : path;
    }
}
