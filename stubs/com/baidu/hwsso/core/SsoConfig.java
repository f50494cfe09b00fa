/*
 * Stand-in for the carrier SSO SDK's SsoConfig (no registry serves it): the switches the SDK
 * gets from its config server, and the last request's time and result, kept in
 * SharedPreferences. Without the server the switches keep their defaults: on.
 */
package com.baidu.hwsso.core;

import android.content.Context;
import android.content.SharedPreferences;

public class SsoConfig {
    private static volatile SsoConfig instance;
    private final SharedPreferences prefs;

    private SsoConfig(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("hw_sso_config", Context.MODE_PRIVATE);
    }

    public static SsoConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (SsoConfig.class) {
                if (instance == null) {
                    instance = new SsoConfig(context);
                }
            }
        }
        return instance;
    }

    public boolean isSdkEnabled() {
        return prefs.getBoolean("sdk_enabled", true);
    }

    public boolean isJgEnabled() {
        return prefs.getBoolean("jg_enabled", true);
    }

    public void setLastRequestTime(long time) {
        prefs.edit().putLong("last_request_time", time).apply();
    }

    public void setLastResultCode(int code) {
        prefs.edit().putInt("last_result_code", code).apply();
    }
}
