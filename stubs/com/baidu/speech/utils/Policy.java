// Stand-in for the speech SDK's identity helpers (com.baidu.speech.utils.Policy): a device id kept in
// the app's preferences, the app's package name, the platform string and the SDK version.
package com.baidu.speech.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public class Policy {
    private static final String VERSION = "3.0.0";

    public static synchronized String uid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bds_speech", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public static String app(Context context) {
        return context.getPackageName();
    }

    public static String pfm(Context context) {
        return "Android&" + Build.VERSION.RELEASE + "&" + Build.MODEL;
    }

    public static String ver() {
        return VERSION;
    }
}
