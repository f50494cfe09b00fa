// Stand-in for the vendor A/B experiment SDK's local store, read by ExperimentCache: each
// experiment's JSON text by key, the list of sids in force, the bucket count (group) and the
// version of the last experiment reply, kept in the app's shared preferences.
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public final class ExpPrefs {
    private static volatile ExpPrefs instance;
    private final SharedPreferences values;
    private final SharedPreferences meta;

    private ExpPrefs(Context context) {
        values = context.getSharedPreferences("exp_values", Context.MODE_PRIVATE);
        meta = context.getSharedPreferences("exp_meta", Context.MODE_PRIVATE);
    }

    public static ExpPrefs getInstance() {
        if (instance == null) {
            synchronized (ExpPrefs.class) {
                if (instance == null) {
                    instance = new ExpPrefs(AppContextHolder3.getAppContext());
                }
            }
        }
        return instance;
    }

    public Set<String> getKeys() {
        return new HashSet<>(values.getAll().keySet());
    }

    public String getValue(String key) {
        return values.getString(key, "");
    }

    public String getExpList() {
        return meta.getString("exp_list", "");
    }

    public int getGroup() {
        return meta.getInt("group", 1);
    }

    public String getVersion() {
        return meta.getString("version", "");
    }
}
