/*
 * Read-only collection view over the values of a PersistentOrderedMap: size and membership are
 * answered by the map itself, and iteration walks the values in the map's order without building a
 * separate list.
 */
package newhome;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap;

public final class MapValuesCollection extends kotlin.collections.AbstractCollection implements kotlinx.collections.immutable.ImmutableCollection {
    public final PersistentOrderedMap map;

    public MapValuesCollection(PersistentOrderedMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public Iterator iterator() {
        return new kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapValuesIterator(this.map);
    }
}
