/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): double-click guard. */
package com.baidu.apollon.utils;

import android.os.SystemClock;

public class CheckUtils {
    private static final long INTERVAL_MS = 500;
    private static long lastClick;

    /** True when called again within half a second of the previous call. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClick != 0 && now - lastClick < INTERVAL_MS;
        lastClick = now;
        return fast;
    }
}
