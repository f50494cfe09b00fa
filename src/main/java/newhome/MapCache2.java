/*
 * Holds a Koin reference and a string-keyed map from KoinPlatformTools.safeHashMap. clearCache
 * removes every entry but keeps the same map instance.
 */
package newhome;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;

public final class MapCache2 {

    public final Map<String, Object> cache;
    public final Koin koin;

    public MapCache2(Koin koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.cache = org.koin.mp.KoinPlatformTools.INSTANCE.safeHashMap();
    }

    public final void clearCache() {
        this.cache.clear();
    }
}
