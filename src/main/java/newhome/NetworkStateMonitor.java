/*
 * Lazily tracks the current network type. The first getNetworkType call reads the active network
 * and registers NetworkStateCallback, which then rewrites the shared value on each change.
 */
package newhome;

import android.content.Context;
import android.net.ConnectivityManager;
import kotlin.Unit;

public final class NetworkStateMonitor {
    public static final int $stable = 8;
    public static final NetworkStateMonitor INSTANCE = new NetworkStateMonitor();
    /**
     * The flag is volatile so that the unlocked first check in ensureInitialized sees writes made
     * inside the lock by another thread.
     */
    public static volatile boolean initialized;
    public static volatile String networkType = "";

    public static final void setNetworkType(String str) {
        networkType = str;
    }

    public final String getNetworkType() {
        ensureInitialized();
        return networkType;
    }

    public final void ensureInitialized() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Context context = AppContextHolder.INSTANCE.getContext();
                    // Without a context or a ConnectivityManager the flag stays false, so the next
                    // call tries again.
                    if (context != null) {
                        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
                        if (cm != null) {
                            networkType = NetworkTypes.getActiveNetworkType(cm);
                            cm.registerDefaultNetworkCallback(new NetworkStateCallback());
                            initialized = true;
                            Unit unitObject = Unit.INSTANCE;
                        }
                    }
                }
            }
        }
    }
}
