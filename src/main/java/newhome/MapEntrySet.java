/*
 * A read-only set view of a PersistentOrderedMap's entries. Its size comes from the map, iteration
 * is handed to OrderedMapEntryIterator, and membership is decided by MapEqualityUtil.entryMatches
 * against the map.
 */
package newhome;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap;

public final class MapEntrySet extends AbstractSetBase implements kotlinx.collections.immutable.ImmutableSet {
    public final PersistentOrderedMap map;

    public MapEntrySet(PersistentOrderedMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override
    public final boolean contains(Object object) {
        // Anything that is not a Map.Entry returns false without touching the map. An entry is
        // passed to the typed overload below.
        return object instanceof Map.Entry ? this.contains(((Map.Entry)object)) : false;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return new OrderedMapEntryIterator(this.map);
    }

    public boolean contains(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return MapEqualityUtil.INSTANCE.entryMatches(this.map, element);
    }
}
