/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): a per-view double-click guard. */
package com.dxmpay.apollon.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

public class ClickThrottleUtils {
    private static final long INTERVAL_MS = 500;
    private static final WeakHashMap<View, Long> LAST = new WeakHashMap<>();

    /** True when the same view was clicked less than half a second ago. */
    public static synchronized boolean isFastDoubleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = LAST.put(view, now);
        return last != null && now - last < INTERVAL_MS;
    }
}
