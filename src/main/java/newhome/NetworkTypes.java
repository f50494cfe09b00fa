/*
 * Reduces Android connectivity state to one of three strings: "" (none), "5g" or "wifi".
 */
package newhome;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public abstract class NetworkTypes {

    public static final String getActiveNetworkType(ConnectivityManager manager) {
        return resolveActiveNetworkType(manager);
    }

    public static final String getCapabilitiesType(NetworkCapabilities capabilities) {
        return resolveCapabilitiesType(capabilities);
    }

    public static final String resolveActiveNetworkType(ConnectivityManager manager) {
        Network network = manager.getActiveNetwork();
        // No active network gives "", and so do missing capabilities further down.
        if (network == null) return "";

        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null ? resolveCapabilitiesType(capabilities) : "";
    }

    public static final String resolveCapabilitiesType(NetworkCapabilities capabilities) {
        // A network without the internet capability counts as none.
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return "";
        }
        // Any cellular transport maps to "5g". Every other transport with internet, for example
        // ethernet, maps to "wifi".
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "5g" : "wifi";
    }
}
