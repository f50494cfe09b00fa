/* Stand-in for the speech SDK's network monitor (no registry serves the SDK): follows the default
 * network through ConnectivityManager and tells the observer its kind and addresses.
 */
package com.baidu.speech.spil.sdk.prism.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;

public class NetworkMonitorAutoDetect {
    public enum ConnectionType {
        CONNECTION_UNKNOWN,
        CONNECTION_ETHERNET,
        CONNECTION_WIFI,
        CONNECTION_5G,
        CONNECTION_4G,
        CONNECTION_3G,
        CONNECTION_2G,
        CONNECTION_UNKNOWN_CELLULAR,
        CONNECTION_BLUETOOTH,
        CONNECTION_VPN,
        CONNECTION_NONE
    }

    public static class IPAddress {
        public final byte[] address;

        public IPAddress(byte[] address) {
            this.address = address;
        }
    }

    public static class NetworkInformation {
        public final String name;
        public final ConnectionType type;
        public final long handle;
        public final IPAddress[] ipAddresses;

        public NetworkInformation(String name, ConnectionType type, long handle, IPAddress[] ipAddresses) {
            this.name = name;
            this.type = type;
            this.handle = handle;
            this.ipAddresses = ipAddresses;
        }
    }

    public interface Observer {
        void onConnectionTypeChanged(ConnectionType connectionType);

        void onNetworkConnect(NetworkInformation networkInfo);

        void onNetworkDisconnect(long networkHandle);
    }

    private final Observer observer;
    private final ConnectivityManager connectivity;
    private ConnectionType lastType;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties properties) {
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
            List<LinkAddress> links = properties.getLinkAddresses();
            IPAddress[] addresses = new IPAddress[links.size()];
            for (int i = 0; i < addresses.length; i++) {
                addresses[i] = new IPAddress(links.get(i).getAddress().getAddress());
            }
            observer.onNetworkConnect(new NetworkInformation(properties.getInterfaceName(), typeOf(capabilities),
                    network.getNetworkHandle(), addresses));
            getCurrentNetworkState();
        }

        @Override
        public void onLost(Network network) {
            observer.onNetworkDisconnect(network.getNetworkHandle());
            getCurrentNetworkState();
        }
    };

    public NetworkMonitorAutoDetect(Observer observer, Context context) {
        this.observer = observer;
        this.connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivity.registerDefaultNetworkCallback(callback);
    }

    /** The default network's kind; the observer hears of it when it differs from the last one told. */
    public ConnectionType getCurrentNetworkState() {
        Network network = connectivity.getActiveNetwork();
        ConnectionType type = network == null ? ConnectionType.CONNECTION_NONE
                : typeOf(connectivity.getNetworkCapabilities(network));
        if (type != lastType) {
            lastType = type;
            observer.onConnectionTypeChanged(type);
        }
        return type;
    }

    public void destroy() {
        connectivity.unregisterNetworkCallback(callback);
    }

    private static ConnectionType typeOf(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return ConnectionType.CONNECTION_UNKNOWN;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return ConnectionType.CONNECTION_VPN;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return ConnectionType.CONNECTION_WIFI;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return ConnectionType.CONNECTION_ETHERNET;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            return ConnectionType.CONNECTION_BLUETOOTH;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return ConnectionType.CONNECTION_UNKNOWN_CELLULAR;
        }
        return ConnectionType.CONNECTION_UNKNOWN;
    }
}
