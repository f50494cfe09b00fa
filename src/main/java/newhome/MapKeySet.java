/*
 * Presents the keys of a PersistentOrderedMap as a read-only ImmutableSet. Membership and size are
 * answered by the map itself, and iteration walks the map through its own keys iterator, so the
 * key order is the map's order.
 */
package newhome;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap;

public final class MapKeySet extends kotlin.collections.AbstractSet implements ImmutableSet {
    public final PersistentOrderedMap map;

    public MapKeySet(PersistentOrderedMap map) {
        super();
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override 
    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override 
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return new kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapKeysIterator(this.map);
    }
}
