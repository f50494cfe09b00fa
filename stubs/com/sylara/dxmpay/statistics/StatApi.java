/* Stand-in for the DXM pay SDK's statistics entry (renamed package; no registry serves the SDK): it
 * keeps the app's analytics settings and batch sender. The statistics server is not rebuilt: events
 * go to the log through StatisticManager. */
package com.sylara.dxmpay.statistics;

import android.content.Context;

import com.dxmpay.wallet.statistics.impl.SensorsSyncHttpImpl;
import com.dxmpay.wallet.statistics.impl.StatConfig;

public class StatApi {
    private static StatConfig config;
    private static SensorsSyncHttpImpl syncHttp;
    private static Context appContext;

    public static synchronized void init(Context context, StatConfig statConfig) {
        appContext = context;
        config = statConfig;
    }

    /** The application context init was given (null before init). */
    public static synchronized Context getAppContext() {
        return appContext;
    }

    public static synchronized void setSyncHttpImpl(SensorsSyncHttpImpl impl) {
        syncHttp = impl;
    }

    public static synchronized boolean isInited() {
        return config != null;
    }
}
