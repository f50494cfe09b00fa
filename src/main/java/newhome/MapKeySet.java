package newhome;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableSet;

/**
 * Live view of the map's keys. contains, size and iteration read the map on each call and hold no
 * copy.
 */
public final class MapKeySet extends l1 implements ImmutableSet {
    public final EntryMap map;

    public MapKeySet(EntryMap map) {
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
        return new MapKeyIterator(this.map);
    }
}
