/*
 * Exposes a shared preferences object whose storage KVStorageFactory opens under a fixed store
 * name. The holder class creates it when getInstance is first called, through class
 * initialization.
 */
package newhome;

import com.baidu.android.util.KVStorageFactory;

public class UbcPreferences extends PreferencesBase {

    public abstract static class InstanceHolder {
        public static final UbcPreferences INSTANCE = new UbcPreferences();

        public static UbcPreferences getInstance() {
            return INSTANCE;
        }
    }

    public UbcPreferences() {
        // The storage is opened when the constructor runs, and the store name is fixed.
        super(KVStorageFactory.getSharedPreferences("com.baidu.searchbox_ubc"));
    }

    public static UbcPreferences getInstance() {
        return InstanceHolder.getInstance();
    }
}
