/* Stand-in for the wallet SDK class of this name (no registry serves the SDK). */
package com.baidu.wallet.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtils {
    private static Handler handler;

    /** Runs the task on the main thread: at once when already there. */
    public static void post(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        synchronized (MainThreadUtils.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(task);
    }
}
