package newhome;

import coil3.Image;
import coil3.memory.MemoryCache;
import java.util.Map;

/**
 * Entries are keyed by MemoryCache.Key, and get returns a MemoryCache.Value.
 */
public interface ResourceCache {
    MemoryCache.Value get(MemoryCache.Key bVar);

    void clear();

    void put(MemoryCache.Key bVar, Image value, Map map, long j);

    boolean contains(MemoryCache.Key bVar);
}
