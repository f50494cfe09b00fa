/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): logging, one with the wallet SDK's. */
package com.dxmpay.wallet.core.utils;

import android.util.Log;

public class LogUtil extends com.baidu.wallet.core.utils.LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void errord(String msg) {
        Log.e("wallet", String.valueOf(msg));
    }

    public static void errord(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
