/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the analytics settings of an app. */
package com.dxmpay.wallet.statistics.impl;

import android.content.Context;

public class StatConfig {
    private static StatConfig instance;
    private final Context context;

    private StatConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StatConfig getInstance(Context context) {
        if (instance == null) {
            instance = new StatConfig(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }
}
