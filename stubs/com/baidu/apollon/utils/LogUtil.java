/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): debug logging. */
package com.baidu.apollon.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "apollon";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logd(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
