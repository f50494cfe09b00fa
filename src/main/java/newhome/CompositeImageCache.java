/*
 * Puts a memory cache and a disk cache behind one cache interface, holding one private lock in
 * every method so each operation sees both caches at a single moment. Lookups try memory first and
 * fall back to disk. Writes, trimming, resizing and size queries touch only the memory cache,
 * while clear and evict reach both.
 */
package newhome;

import kotlin.Unit;

public final class CompositeImageCache implements ImageCache {

    public final PrimaryImageCache memoryCache;
    public final FallbackImageCache diskCache;
    public final Object lock;

    public CompositeImageCache(PrimaryImageCache memoryCache, FallbackImageCache diskCache) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.lock = new Object();
    }

    @Override
    public Value get(Key key) {
        synchronized (this.lock) {
            Value memoryCacheResult = this.memoryCache.get(key);
            // The disk cache is consulted only on a memory miss, so a memory entry hides any disk
            // copy of the same key.
            Value value = memoryCacheResult != null ? memoryCacheResult : this.diskCache.get(key);
            // Entries whose image is no longer usable are dropped from both caches.
            if (value != null && !value.getImage().isReady()) {
                evict(key);
            }
            // The value is returned even when it was just evicted, so a caller can receive an
            // entry that is no longer cached.
            return value;
        }
    }

    @Override
    public void trim(long targetSize) {
        synchronized (this.lock) {
            // Only the memory cache is trimmed; the disk cache is left at its current size.
            this.memoryCache.trimToSize(targetSize);
            Unit ret = Unit.INSTANCE;
        }
    }

    @Override
    public long getMaxSize() {
        long maxSize;
        synchronized (this.lock) {
            maxSize = this.memoryCache.getMaxSize();
        }
        return maxSize;
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            this.memoryCache.clear();
            this.diskCache.clear();
            Unit ret = Unit.INSTANCE;
        }
    }

    /**
     * Removes the key from both caches and returns true if either held it. Both removals run under
     * one lock, so the answer reflects a single moment.
     */
    public boolean evict(Key key) {
        boolean memoryCacheContained;
        boolean diskCacheContained;
        synchronized (this.lock) {
            memoryCacheContained = this.memoryCache.remove(key);
            diskCacheContained = this.diskCache.remove(key);
        }
        return memoryCacheContained || diskCacheContained;
    }

    @Override
    public void resize(long maxSize) {
        synchronized (this.lock) {
            // Same effect as trim: the memory cache is trimmed to maxSize and the disk cache is
            // untouched.
            this.memoryCache.trimToSize(maxSize);
            Unit ret = Unit.INSTANCE;
        }
    }

    @Override
    public void put(Key key, Value cacheValue) {
        synchronized (this.lock) {
            long j = cacheValue.getImage().getSize();
            // A size of zero is accepted; a negative size throws before anything is stored. Values
            // go into the memory cache only.
            if (j >= 0) {
                this.memoryCache.put(key, cacheValue.getImage(), cacheValue.getExtras(), j);
                Unit ret = Unit.INSTANCE;
                return;
            }
            String strI = "Image size must be non-negative: " + j;
            throw new IllegalStateException(strI.toString());
        }
    }

    @Override
    public long getSize() {
        long size;
        synchronized (this.lock) {
            size = this.memoryCache.getSize();
        }
        return size;
    }
}
