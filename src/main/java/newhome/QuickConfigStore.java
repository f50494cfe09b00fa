/*
 * Process-wide preferences store backed by the key-value storage named "app_quick_config".
 * getInstance returns one instance, created the first time its holder class is initialized.
 */
package newhome;

import com.baidu.android.util.KVStorageFactory;

public class QuickConfigStore extends PreferencesBase {
    public QuickConfigStore() {
        super(KVStorageFactory.getSharedPreferences("app_quick_config"));
    }

    public static QuickConfigStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public abstract static class InstanceHolder {
        public static final QuickConfigStore instance = new QuickConfigStore();

        public static QuickConfigStore getInstance() {
            return instance;
        }
    }
}
