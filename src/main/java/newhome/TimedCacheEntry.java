/*
 * Implements ResponseCache while keeping nothing locally. put forwards each entry to the
 * ResourceCache given at construction, while lookups and size queries answer as if the cache were
 * empty.
 */
package newhome;

import coil3.memory.MemoryCache;

import java.util.Map;

public final class TimedCacheEntry implements ResponseCache {
    public final ResourceCache cache;
    public long timestamp;

    public TimedCacheEntry(ResourceCache resourceCache) {
        this.cache = resourceCache;
    }

    /**
     * Lookups never hit: whatever the key, contains returns false and get returns null.
     */
    @Override // newhome.ResponseCache
    public boolean contains(MemoryCache.Key key) {
        return false;
    }

    @Override // newhome.ResponseCache
    public MemoryCache.Value get(MemoryCache.Key key) {
        return null;
    }

    /**
     * Both size queries always report 0, whatever has been forwarded.
     */
    @Override // newhome.ResponseCache
    public long getMaxSize() {
        return 0L;
    }

    @Override // newhome.ResponseCache
    public long getSize() {
        return 0L;
    }

    // Entries are handed on to the backing cache instead of being kept here
    @Override // newhome.ResponseCache
    public void put(MemoryCache.Key key, CanvasDrawable drawable, Map metadata, long duration) {
        this.cache.put(key, drawable, metadata, duration);
    }

    @Override // newhome.ResponseCache
    public void setMaxSize(long maxSize) {
        this.timestamp = maxSize;
    }

    @Override // newhome.ResponseCache
    public void trimToSize(long size) {
    }

    @Override // newhome.ResponseCache
    public void clear() {
    }
}
