/*
 * Reads and writes string entries of a private, named SharedPreferences file.
 */
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public abstract class SharedPrefsUtils {
    public static String getString(Context context, String name, String key, String defaultValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putAll(Context context, String name, Map map) {
        SharedPreferences.Editor edit = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        if (edit != null) {
            // Every map key and value must be a String, or the cast throws. All entries go through
            // one editor, and commit writes them synchronously as one batch.
            for (String k : (Set<String>) map.keySet()) {
                edit.putString(k, (String) map.get(k));
            }
            edit.commit();
        }
    }
}
