/*
 * Declares a memory cache of coil images keyed by MemoryCache.Key, whose entries carry extras and
 * a size given by the caller.
 */
package newhome;

import coil3.Image;
import coil3.memory.MemoryCache;
import java.util.Map;

public interface ResponseCache {
    MemoryCache.Value get(MemoryCache.Key key);

    void trimToSize(long size);

    long getMaxSize();

    void clear();

    void put(MemoryCache.Key key, Image image, Map extras, long size);

    boolean remove(MemoryCache.Key key);

    void setMaxSize(long maxSize);

    long getSize();
}
