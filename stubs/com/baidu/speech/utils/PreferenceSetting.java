// Stand-in for the speech SDK's preferences (com.baidu.speech.utils.PreferenceSetting).
package com.baidu.speech.utils;

import android.content.Context;

public class PreferenceSetting {
    private static final String NAME = "bds_speech";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void setString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
