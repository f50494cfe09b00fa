// Stand-in for the cloud-config SDK's key-value store (the SDK is not served), kept in memory: the
// entries (in its delegate's store) by key, and the keys its sync tracks and caches. A sync's JSON
// fills the entries for its keys; added/removed keys join or leave the tracked set; deleted keys
// lose their entries; setAll gives keys one boolean value.
package newhome;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class KvConfigStore {
    private static KvConfigStore instance;

    private final Delegate delegate = new Delegate();
    public final Set<String> trackedKeys = new HashSet<>();
    public final Set<String> cachedTags = new HashSet<>();

    public static synchronized KvConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new KvConfigStore();
        }
        return instance;
    }

    public Delegate getDelegate() {
        return delegate;
    }

    public synchronized void mergeTags(List<String> syncMergeKeys, List<String> needCacheTags) {
        trackedKeys.addAll(syncMergeKeys);
        cachedTags.addAll(needCacheTags);
    }

    public void applyJson(JSONObject values, JSONObject fallback, List<String> keys) {
        for (String key : keys) {
            Object value = values.has(key) ? values.opt(key) : fallback.opt(key);
            if (value != null) {
                delegate.store.put(key, value);
            }
        }
    }

    public synchronized void removeAll(List<String> keys) {
        trackedKeys.removeAll(keys);
    }

    public synchronized void addAll(List<String> keys) {
        trackedKeys.addAll(keys);
    }

    public void deleteAll(List<String> keys) {
        for (String key : keys) {
            delegate.store.remove(key);
        }
    }

    public void setAll(List<String> keys, boolean value) {
        for (String key : keys) {
            delegate.store.put(key, value);
        }
    }

    public static class Delegate {
        public final Store store = new Store();

        public Store getStore() {
            return store;
        }
    }

    public static class Store {
        private final HashMap<String, Object> entries = new HashMap<>();

        public synchronized void put(String key, Object value) {
            entries.put(key, value);
        }

        public synchronized void remove(String key) {
            entries.remove(key);
        }

        public synchronized HashMap getAll() {
            return new HashMap<>(entries);
        }
    }
}
