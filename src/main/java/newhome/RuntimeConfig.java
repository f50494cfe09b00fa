/*
 * Holds process-wide settings as static values. These are a string map read through getters with
 * fallbacks, four boolean flags assigned together by setFlags, and a time-limited temporary HTTP
 * switch read from QuickConfigStore.
 */
package newhome;

import java.util.HashMap;

public abstract class RuntimeConfig {
    public static HashMap<String, String> config;

    public static final boolean getBoolean(String key, boolean def) {
        // A null map or missing key returns def; otherwise Boolean.parseBoolean applies, so "TRUE"
        // gives true and "yes" gives false.
        String v = config != null ? config.get(key) : null;
        return v != null ? Boolean.parseBoolean(v) : def;
    }

    public static final String getString(String key, String def) {
        String v = config != null ? config.get(key) : null;
        return v != null ? v : def;
    }

    /**
     * The parameters map in order to featureA through featureD, and each call overwrites all four.
     */
    public static void setFlags(boolean a, boolean b, boolean c, boolean d) {
        featureA = a;
        featureB = b;
        featureC = c;
        featureD = d;
    }

    public static boolean isFeatureD() {
        return featureD;
    }

    public static boolean isFeatureC() {
        return featureC;
    }

    // The debug switch that start-up passes third to setFlags, under the names its readers use.
    public static boolean isDebug() {
        return featureC;
    }

    public static boolean isDebugEnabled() {
        return featureC;
    }

    public static boolean isDebugMode() {
        return featureC;
    }

    /** A switch that SearchBoxUrls reads. */
    public interface DebugSwitch {
        boolean isEnabled();
    }

    public abstract static class TmpHttpState {
        public static boolean isTmpHttpActive() {
            PreferencesBase store = QuickConfigStore.getInstance();
            // A stored value of 0, which is also the default when unset, means inactive whatever
            // the timestamp.
            if (store.getInt("key_tmp_use_http", 0) == 0) {
                return false;
            }
            long lastSwitch = store.getLong("key_last_tmp_http_ts", 0L);
            // Stays active for six days after the last switch
            return Math.abs(System.currentTimeMillis() - lastSwitch) < 518400000L;
        }
    }

    public static boolean featureA;
    public static boolean featureB;
    public static boolean featureC;
    public static boolean featureD;
}
