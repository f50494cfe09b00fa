// Stand-in for the push SDK's (techain) entry. The push service is not rebuilt: once the policy is
// agreed, init issues this install's push uid (random, kept in the stand-in's own preferences) and
// getPushUid answers it; settings are kept and the notification state is read from the system.
package com.baidu.techain.ac;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class TH {
    public static volatile boolean sDebug;

    private static volatile Context appContext;
    private static volatile boolean policyAgreed;
    private static volatile String deviceId;
    private static volatile String pushUid;
    private static final Map<String, Object> settings = new ConcurrentHashMap<>();

    private TH() {
    }

    public static void setAgreePolicy(Context context, boolean agreed) {
        appContext = context.getApplicationContext();
        policyAgreed = agreed;
    }

    public static void setDid(Context context, String did) {
        appContext = context.getApplicationContext();
        deviceId = did;
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    /** Starts the given plug-ins and issues the install's push uid; without an agreed policy nothing starts. */
    public static boolean init(Context context, String appId, String apiKey, int... pluginIds) {
        appContext = context.getApplicationContext();
        if (policyAgreed) {
            SharedPreferences prefs = appContext.getSharedPreferences("techain_stand_in", Context.MODE_PRIVATE);
            pushUid = prefs.getString("push_uid", null);
            if (pushUid == null) {
                pushUid = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("push_uid", pushUid).apply();
            }
        }
        return policyAgreed;
    }

    /** Calls a setter of a plug-in; the value is kept under the method's name. */
    public static Object tinvoke(int pluginId, String method, Class<?>[] types, Object... args) {
        if (args != null && args.length > 0 && args[0] != null) {
            settings.put(pluginId + ":" + method, args[0]);
            if ("setDebug".equals(method) && args[0] instanceof Boolean) {
                sDebug = (Boolean) args[0];
            }
        }
        return null;
    }

    /** Calls a query of a plug-in; the answer comes through {@code callback}. */
    public static Object tinvoke(int pluginId, String method, Callback callback) {
        Context context = appContext;
        if ("areNotificationsEnabled".equals(method) && context != null) {
            callback.onEnd(NotificationManagerCompat.from(context).areNotificationsEnabled());
        } else if ("getPushUid".equals(method) && pushUid != null) {
            callback.onEnd(pushUid);
        } else {
            callback.onError("push service unavailable: " + method);
        }
        return null;
    }
}
