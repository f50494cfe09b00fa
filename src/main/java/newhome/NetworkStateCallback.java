package newhome;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Keeps NetworkStateMonitor's network type in step with the default network: its capabilities
 * give the type, and losing it leaves no known network ("").
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        NetworkStateMonitor.setNetworkType(NetworkTypes.getCapabilitiesType(capabilities));
    }

    @Override
    public void onLost(Network network) {
        NetworkStateMonitor.setNetworkType("");
    }
}
