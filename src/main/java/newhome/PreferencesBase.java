package newhome;

import android.content.SharedPreferences;

/**
 * A named store of typed values over the SharedPreferences it is given; the base of the app's
 * preference singletons (QuickConfigStore, UbcPreferences).
 */
public class PreferencesBase {
    private final SharedPreferences prefs;

    public PreferencesBase(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
}
