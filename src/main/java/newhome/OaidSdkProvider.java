/*
 * Returns OaidSdk's OAID, or null for a null context or when isSupported is false. The first call
 * with a context initialises the SDK for this instance, and each call logs the support flag.
 */
package newhome;

import android.content.Context;

public class OaidSdkProvider implements ContextStringProvider {
    public boolean initialized = false;

    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        if (!this.initialized) {
            OaidSdk.init(context);
            this.initialized = true;
        }
        boolean isSupported = OaidSdk.isSupported();
        KeyValueLogFormatter.logIfEnabled("getOAID", new Object[]{"isSupported", isSupported});
        if (!isSupported) {
            return null;
        }
        return OaidSdk.getOaid(context);
    }
}
