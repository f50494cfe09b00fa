/*
 * Stand-in for the carrier SSO SDK's SsoChannel (no registry serves it): the link to the SDK's
 * server, which is not rebuilt. Config syncs report failure and posts get no reply, which the
 * in-tree code reports as "server req empty".
 */
package com.baidu.hwsso.core;

import android.content.Context;

import org.json.JSONObject;

public class SsoChannel {
    private static volatile SsoChannel instance;

    public static SsoChannel getInstance(Context context) {
        if (instance == null) {
            synchronized (SsoChannel.class) {
                if (instance == null) {
                    instance = new SsoChannel();
                }
            }
        }
        return instance;
    }

    /** True when the config was synced; there is no config server. */
    public boolean syncConfig(boolean force) {
        return false;
    }

    /** The server's reply to request; there is none. */
    public String post(JSONObject request, long timeoutMs) {
        return null;
    }
}
