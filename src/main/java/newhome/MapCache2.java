package newhome;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * clearCache empties the map in place, so the same map instance stays referenced.
 */
public final class MapCache2 {

    public final Map<String, Object> cache;
    public final q97 koin;

    public MapCache2(q97 koin) {
        Intrinsics.checkNotNullParameter(koin, "_koin");
        this.koin = koin;
        this.cache = ka7.a.f();
    }

    public final void clearCache() {
        this.cache.clear();
    }
}
