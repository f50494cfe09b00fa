/*
 * Wraps one SharedPreferences and forwards typed reads to it, returning the caller's default when
 * the key is absent.
 */
package newhome;

import android.content.SharedPreferences;

/** A named preference store over one SharedPreferences file (see UbcPreferences, QuickConfigStore). */
public class PreferencesBase {
    /**
     * Public, so callers can reach the store directly, for example to edit it.
     */
    public final SharedPreferences prefs;

    public PreferencesBase(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
