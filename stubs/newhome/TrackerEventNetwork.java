// Stand-in for the Xiaohongshu tracker's event network part (the SDK can't be had).
package newhome;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network part of a tracker event: the type of the active network when the event is built
 * ("none" without one, "unknown" when it can't be read).
 */
public final class TrackerEventNetwork {
    public String type;

    public static TrackerEventNetwork create() {
        TrackerEventNetwork network = new TrackerEventNetwork();
        network.type = "unknown";
        Context context = AppContextHolder.INSTANCE.getContext();
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo info = manager.getActiveNetworkInfo();
                network.type = info == null ? "none" : info.getTypeName();
            }
        }
        return network;
    }

    @Override
    public final String toString() {
        return "TrackerEventNetwork{type='" + type + "'}";
    }
}
