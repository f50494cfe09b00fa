/*
 * Pushes system network events into NetworkStateMonitor's shared type value. A capability change
 * stores the type that NetworkTypes.getCapabilitiesType derives, and a lost network resets the
 * value to the empty string it starts with.
 */
package newhome;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        NetworkStateMonitor monitor = NetworkStateMonitor.INSTANCE;
        NetworkStateMonitor.setNetworkType(NetworkTypes.getCapabilitiesType(networkCapabilities));
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        NetworkStateMonitor.setNetworkType("");
    }
}
