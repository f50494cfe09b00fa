/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): a handler on the main thread. */
package com.baidu.wallet.core.utils;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    private static MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }
}
