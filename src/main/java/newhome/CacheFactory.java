package newhome;

import io.ktor.util.LRUCache;

import java.util.Collections;
import java.util.Map;

public abstract class CacheFactory {

    public static final Map synchronizedLruCache(ErrorMapper supplier, ErrorMapper close, int maxSize) {
        x27.i(supplier, "supplier");
        x27.i(close, "close");
        // Each single map call is synchronized. Iterating the returned map still requires
        // synchronizing on it.
        Map mapSynchronizedMap = Collections.synchronizedMap(new LRUCache(supplier, close, maxSize));
        x27.h(mapSynchronizedMap, "synchronizedMap(...)");
        return mapSynchronizedMap;
    }
}
