/*
 * Builds an LRU cache map from supplier, close and maxSize, wrapped so that each single map call
 * runs under one lock.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import io.ktor.util.LRUCache;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class CacheFactory {

    public static final Map synchronizedLruCache(Function1 supplier, Function1 close, int maxSize) {
        Intrinsics.checkNotNullParameter(supplier, "supplier");
        Intrinsics.checkNotNullParameter(close, "close");
        // synchronizedMap locks one call at a time, so iterating the returned map still needs a
        // synchronized block on it.
        Map mapSynchronizedMap = Collections.synchronizedMap(new LRUCache(supplier, close, maxSize));
        Intrinsics.checkNotNullExpressionValue(mapSynchronizedMap, "synchronizedMap(...)");
        return mapSynchronizedMap;
    }
}
