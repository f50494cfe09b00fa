/*
 * LRU cache of values keyed by a model plus width and height, backed by Glide's LruCache. Keys
 * come from a shared pool: a lookup borrows a key and returns it at once, while a key stored by
 * put belongs to the cache until eviction recycles it back into the pool.
 */
package newhome;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;
import java.util.Queue;

public class ModelCache {
    public final LruCache cache;

    public ModelCache(long size) {
        this.cache = new LruCache(size) {
            @Override
            public void onItemEvicted(Object x0, Object x1) {
                onEvicted((CacheKey) x0, x1);
            }

            public void onEvicted(CacheKey key, Object value) {
                // Returns the evicted entry's key to the pool for reuse by later obtain calls.
                key.recycle();
            }
        };
    }

    public Object get(Object model, int width, int height) {
        CacheKey key = CacheKey.obtain(model, width, height);
        Object result = this.cache.get(key);
        // The lookup key is only needed for the get, so it goes back to the pool right away.
        key.recycle();
        return result;
    }

    public void put(Object model, int width, int height, Object value) {
        CacheKey key = CacheKey.obtain(model, width, height);
        this.cache.put(key, value);
    }

    public static final class CacheKey {
        public static final Queue<CacheKey> KEY_QUEUE = Util.createQueue(0);
        public int height;
        public Object model;
        public int width;

        public static CacheKey obtain(Object model, int width, int height) {
            CacheKey result;
            // The pool is static and shared across threads, so polling and offering are
            // synchronized on it.
            synchronized (KEY_QUEUE) {
                result = KEY_QUEUE.poll();
            }
            if (result == null) {
                result = new CacheKey();
            }
            result.init(model, width, height);
            return result;
        }

        public final void init(Object model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            synchronized (KEY_QUEUE) {
                KEY_QUEUE.offer(this);
            }
        }

        public boolean equals(Object o) {
            if (!(o instanceof CacheKey)) {
                return false;
            }
            CacheKey other = (CacheKey) o;
            // The model must be non-null, since equals is called on it.
            if (this.width == other.width && this.height == other.height && this.model.equals(other.model)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // For height 2, width 3 and a model hash h this gives (2*31+3)*31+h = 2015+h.
            return (((this.height * 31) + this.width) * 31) + this.model.hashCode();
        }
    }
}
