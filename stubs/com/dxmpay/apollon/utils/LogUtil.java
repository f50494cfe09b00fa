/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): debug logging, one with the wallet base library's. */
package com.dxmpay.apollon.utils;

import android.util.Log;

public class LogUtil extends com.baidu.apollon.utils.LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void errord(String msg) {
        Log.e("apollon", String.valueOf(msg));
    }

    public static void errord(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
