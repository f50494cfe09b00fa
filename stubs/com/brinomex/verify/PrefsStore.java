/* Stand-in for the number-verification SDK's PrefsStore (the number-verification SDK is served by no registry; missing from the first commit): named SharedPreferences files in the SDK's context. */
package com.brinomex.verify;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    /** null before the SDK has a context. */
    public static SharedPreferences getPrefs(String name) {
        Context context = AppContextHolder.instance.getAppContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores a String, Long, Integer, Boolean or Float; null removes the key. */
    public static void putPref(String name, String key, Object value) {
        SharedPreferences prefs = getPrefs(name);
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
