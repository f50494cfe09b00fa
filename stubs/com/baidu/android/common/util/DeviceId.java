// Stand-in for the Baidu common device-id SDK: the CUID, kept per install.
package com.baidu.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * The device's CUID: an upper-case MD5 hex of ANDROID_ID (a random UUID when the system has none),
 * made once and kept in SharedPreferences.
 */
public final class DeviceId {
    private static final String PREFS = "com.baidu.deviceid";
    private static final String KEY_CUID = "cuid";
    private static volatile String cuid;

    private DeviceId() {
    }

    public static String getCUID(Context context) {
        String cached = cuid;
        if (cached != null) {
            return cached;
        }
        synchronized (DeviceId.class) {
            if (cuid == null) {
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String stored = prefs.getString(KEY_CUID, null);
                if (stored == null) {
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    String seed = androidId == null || androidId.isEmpty() ? UUID.randomUUID().toString() : androidId;
                    stored = md5Hex(seed);
                    prefs.edit().putString(KEY_CUID, stored).apply();
                }
                cuid = stored;
            }
            return cuid;
        }
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
