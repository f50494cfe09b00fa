// Stand-in for the Meizu push SDK's debug logger.
package com.meizu.cloud.pushinternal;

import android.util.Log;

public final class DebugLogger {
    private DebugLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
