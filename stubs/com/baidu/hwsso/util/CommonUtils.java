/* Stand-in for the carrier SSO SDK's CommonUtils (no registry serves it): network type and error logging. */
package com.baidu.hwsso.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

public class CommonUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_OTHER = 3;

    /** 0 without a network, then 1 Wi-Fi, 2 mobile data, 3 anything else. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NETWORK_NONE;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : manager.getNetworkCapabilities(network);
        if (caps == null) {
            return NETWORK_NONE;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NETWORK_WIFI;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NETWORK_MOBILE;
        }
        return NETWORK_OTHER;
    }

    /** Warms up what later calls need: the task executor's thread. */
    public static void prepare(Context context) {
        com.baidu.hwsso.task.TaskExecutor.getInstance();
    }

    public static void logError(Throwable error) {
        Log.e("HWSSO", String.valueOf(error.getMessage()), error);
    }
}
