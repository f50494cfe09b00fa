/* Stand-in for the number-verification SDK's RuntimeIds (the number-verification SDK is served by no registry; missing from the first commit): the install's device id and numeric uid. */
package com.brinomex.verify.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class RuntimeIds {
    private static Context appContext;
    private static String appKey;
    private static boolean logEnabled;

    /** Init: keeps the application context and app key. */
    public static synchronized void itn(Context context, String key) {
        appContext = context.getApplicationContext();
        appKey = key;
    }

    /** Sets whether the ids are logged. */
    public static void sle(boolean enabled) {
        logEnabled = enabled;
    }

    /** The device id: a random id made once per install; "" before itn. */
    public static synchronized String grd() {
        if (appContext == null) {
            return "";
        }
        SharedPreferences prefs = appContext.getSharedPreferences("mt_runtime_ids", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        if (logEnabled) {
            android.util.Log.d("RuntimeIds", "device id for " + appKey + ": " + id);
        }
        return id;
    }

    /** A positive number derived from the device id; 0 before itn. */
    public static long gud() {
        String id = grd();
        return id.isEmpty() ? 0L : (UUID.fromString(id).getMostSignificantBits() & Long.MAX_VALUE);
    }
}
