/* Stand-in for the number-verification SDK's ConfigCache (the number-verification SDK is served by no registry; missing from the first commit): the client config of an app key, kept for a day in SharedPreferences. */
package com.brinomex.verify;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigCache {
    private static final long TTL_MS = 24L * 60 * 60 * 1000;

    /** null when nothing is stored for appKey. */
    public static ConfigCacheEntry loadCache(Context context, String appKey) {
        SharedPreferences prefs = prefs(context);
        String clientId = prefs.getString(appKey + ".client_id", null);
        if (clientId == null) {
            return null;
        }
        return new ConfigCacheEntry(clientId, prefs.getString(appKey + ".redirect_uri", ""),
                prefs.getLong(appKey + ".expires_at", 0L));
    }

    public static boolean saveCache(Context context, String appKey, String clientId, String redirectUri) {
        return prefs(context).edit()
                .putString(appKey + ".client_id", clientId)
                .putString(appKey + ".redirect_uri", redirectUri)
                .putLong(appKey + ".expires_at", System.currentTimeMillis() + TTL_MS)
                .commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("mt_config_cache", Context.MODE_PRIVATE);
    }
}
