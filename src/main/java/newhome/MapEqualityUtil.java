/*
 * Compares maps entry by entry: entryMatches checks one entry against a map, and mapsEqual applies
 * it to every entry of the other map after demanding equal sizes. entrySetHashCode returns the
 * hash of the map's entry set.
 */
package newhome;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Map相等性比较工具类
 */

public final class MapEqualityUtil {
    public static final MapEqualityUtil INSTANCE = new MapEqualityUtil();

    public final boolean entryMatches(Map map, Map.Entry element) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(element, "element");
        // A null lookup can mean a missing key or a null value, so containsKey decides: map
        // {k=null} matches entry (k, null), while a map without k does not.
        Object value = map.get(element.getKey());
        return value != null
                ? Intrinsics.areEqual(value, element.getValue())
                : element.getValue() == null && map.containsKey(element.getKey());
    }

    public final boolean mapsEqual(Map thisMap, Map otherMap) {
        Intrinsics.checkNotNullParameter(thisMap, "thisMap");
        Intrinsics.checkNotNullParameter(otherMap, "otherMap");
        // Unequal sizes throw IllegalArgumentException instead of returning false, so callers must
        // compare sizes before calling.
        if (thisMap.size() != otherMap.size())
            throw new IllegalArgumentException("Failed requirement.");
        // Two empty maps of equal size are equal without iterating.
        if (otherMap.isEmpty())
            return true;
        for (Map.Entry entry : (Set<Map.Entry>) otherMap.entrySet()) {
            if (!INSTANCE.entryMatches(thisMap, entry))
                return false;
        }
        return true;
    }

    public final int entrySetHashCode(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        return map.entrySet().hashCode();
    }
}
