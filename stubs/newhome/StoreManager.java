// Stand-in for a vendor SDK's storage manager (the SDK can't be had): named storages over the
// app's SharedPreferences.
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreManager {
    public final Context context;

    public StoreManager(Context context) {
        this.context = context;
    }

    public Storages storages() {
        return new Storages();
    }

    public final class Storages {
        public Store open(String name) {
            return new Store(context.getSharedPreferences(name, Context.MODE_PRIVATE));
        }
    }

    /**
     * One storage. The flag picks one of its two key spaces: a value put with the flag set is read
     * back with it set.
     */
    public static final class Store {
        public final SharedPreferences prefs;

        public Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        private static String keyOf(String key, boolean flagged) {
            return flagged ? "f_" + key : key;
        }

        public String getString(String key, boolean flagged) {
            return prefs.getString(keyOf(key, flagged), null);
        }

        public void putString(String key, String value, boolean flagged) {
            prefs.edit().putString(keyOf(key, flagged), value).apply();
        }
    }
}
