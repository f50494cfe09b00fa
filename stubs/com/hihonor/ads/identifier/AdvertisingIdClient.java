// Stand-in for the Honor advertising-id client. Honor's id service is not rebuilt: there is no id.
package com.hihonor.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    /** The advertising id of this device; null: the service is absent. */
    public static Info getAdvertisingIdInfo(Context context) {
        return null;
    }

    public static final class Info {
        public String id;
        public boolean isLimit;
    }
}
