/*
 * Abstract network settings holder: an options object, an optional proxy, and retryCount starting
 * at 4.
 */
package newhome;

import java.net.Proxy;

public abstract class NetworkConfig {
    public UyeOptions settings;
    public Proxy proxy;
    public int retryCount = 4;

    public final UyeOptions getSettings() {
        return this.settings;
    }

    public final Proxy getProxy() {
        return this.proxy;
    }

}
