/*
 * Process-wide cache of string values with expiry per entry, held in a static concurrent map. put
 * stores or refreshes an entry with a one-day lifetime. get returns the value only while the entry
 * is younger than its lifetime, and removes expired entries as it finds them.
 */
package newhome;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class StringCache {

    public static final Map cache = new ConcurrentHashMap();

    /**
     * Expiry is lazy and happens only on lookup: an entry whose age reaches maxAge is removed
     * here. A null key throws, because ConcurrentHashMap rejects null keys.
     */
    public static String get(String key) {
        Map cacheMap = cache;
        if (cacheMap == null) {
            return null;
        } else {
            StringCache.CacheEntry cacheEntry = (StringCache.CacheEntry)cacheMap.get(key);
            if (cacheEntry == null) {
                return null;
            } else {
                long now = System.currentTimeMillis();
                long timestamp = cacheEntry.timestamp;
                long maxAge = cacheEntry.maxAge;
                // An age equal to maxAge counts as expired. For example, put at time t and get at
                // t+86400000 returns null.
                if (now - timestamp >= maxAge) {
                    cacheMap.remove(key);
                    return null;
                } else {
                    String value = cacheEntry.value;
                    if (value == null) {
                        cacheMap.remove(key);
                        return null;
                    } else {
                        return value;
                    }
                }
            }
        }
    }

    public static void put(String key, String value) {
        // Null is stored as an empty string, so get later returns "" for that key rather than
        // null.
        if (value == null) {
            value = "";
        }

        // entries expire after one day
        long maxAge = 86400000L;
        Map cacheMap = cache;
        // An existing entry object is reused and its timestamp reset, so each put restarts the
        // full day.
        StringCache.CacheEntry existing = (StringCache.CacheEntry)cacheMap.get(key);
        StringCache.CacheEntry cacheEntry = existing;
        if (existing == null) {
            cacheEntry = new StringCache.CacheEntry();
        }

        cacheEntry.value = value;
        cacheEntry.maxAge = maxAge;
        cacheEntry.timestamp = System.currentTimeMillis();
        cacheMap.put(key, cacheEntry);
    }

    public static final class CacheEntry {
        public String value;
        public long timestamp;
        public long maxAge;
    }
}
