/*
 * Reports whether the active network claims internet access. A missing context or connectivity
 * service counts as available (true), while no active network or no capabilities for it counts as
 * unavailable (false).
 */
package newhome;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class NetworkAvailability {
    public static final boolean isNetworkAvailable() {
        final Context context = AppContextHolder.INSTANCE.getContext();
        if (context == null) return true;
        
        final ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (cm == null) return true;
        
        final Network network = cm.getActiveNetwork();
        if (network == null) return false;
        
        final NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        if (capabilities == null) return false;
        
        // This is the claimed internet capability only; whether the network was validated is a
        // separate capability.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
