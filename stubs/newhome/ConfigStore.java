// Stand-in for a vendor SDK's config store: string entries kept in the app's "config_store"
// preferences ("" when unset).
package newhome;

import android.content.Context;

public final class ConfigStore {
    private static final ConfigStore instance = new ConfigStore();

    public static ConfigStore getInstance() {
        return instance;
    }

    public String getString(String key) {
        return AppContextHolder3.getAppContext().getSharedPreferences("config_store", Context.MODE_PRIVATE).getString(key, "");
    }
}
