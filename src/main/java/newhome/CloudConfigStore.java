/*
 * Process-wide access point to a KvConfigStore built on the application context. getInstance
 * creates it once, and each method hands its arguments to that store, with getAll reading through
 * the store's delegate.
 */
package newhome;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class CloudConfigStore {
    public static volatile CloudConfigStore instance;
    public KvConfigStore store;
    public CloudConfigStore() {
        store = KvConfigStore.getInstance(AppContextHolder3.getAppContext());
    }

    /**
     * Double-checked locking. The volatile field lets threads that see a non-null instance skip
     * the lock, and the second null check under SyncLock.class stops two racing threads from each
     * building a store.
     */
    public static CloudConfigStore getInstance() {
        if (instance == null) {
            synchronized (SyncLock.class) {
                if (instance == null) {
                    instance = new CloudConfigStore();
                }
            }
        }
        return instance;
    }

    public void mergeTags(List<String> syncMergeKeys, List<String> needCacheTags) {
        store.mergeTags(syncMergeKeys, needCacheTags);
    }

    public HashMap getAll() {
        return store.getDelegate().getStore().getAll();
    }

    public void applyJson(JSONObject json1, JSONObject json2, List<String> keys) {
        store.applyJson(json1, json2, keys);
    }

    public void removeAll(List<String> deletedKeys) {
        store.removeAll(deletedKeys);
    }

    public void addAll(List<String> addedKeys) {
        store.addAll(addedKeys);
    }

    public void deleteAll(List<String> removedKeys) {
        store.deleteAll(removedKeys);
    }

    public void setAll(List<String> keys, boolean value) {
        store.setAll(keys, value);
    }
}
