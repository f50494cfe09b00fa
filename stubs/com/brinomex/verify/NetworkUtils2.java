/* Stand-in for the number-verification SDK's NetworkUtils2 (the number-verification SDK is served by no registry; missing from the first commit). */
package com.brinomex.verify;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkUtils2 {
    /** True when the SDK's context has an active network. */
    public static boolean isNetworkAvailable() {
        Context context = AppContextHolder.instance.getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.getActiveNetwork() != null;
    }
}
