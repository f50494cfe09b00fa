/*
 * Implements UbcStorage by forwarding every call to the PreferenceStore singleton, which is looked
 * up again on each call.
 */
package newhome;

import java.util.Map;

public class PreferenceAdapter implements UbcStorage {
    @Override
    public String getString(String key, String defValue) {
        return PreferenceStore.getInstance().getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        PreferenceStore.getInstance().putString(key, value);
    }

    @Override
    public void remove(String key) {
        PreferenceStore.getInstance().remove(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return PreferenceStore.getInstance().getAll();
    }

    @Override
    public void clean() {
        // clean maps to PreferenceStore.clear, since the interface and the store name this
        // operation differently.
        PreferenceStore.getInstance().clear();
    }
}
