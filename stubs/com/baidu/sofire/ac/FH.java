// Stand-in for the device-risk SDK (sofire). The risk service is not rebuilt: it issues no token.
package com.baidu.sofire.ac;

import android.content.Context;

public final class FH {
    private FH() {
    }

    /** The risk token (Zid) for an event; null: none issued. */
    public static String gzfi(Context context, String appKey, int eventId, String bizCode) {
        return null;
    }
}
