package newhome;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only view of the map's values. Size, membership and iteration read the live map on every
 * call.
 */
public final class MapValuesCollection extends BaseCollection implements ReadOnlyCollection {
    public final BackingMap map;

    public MapValuesCollection(BackingMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override
    public boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public int getSize() {
        return this.map.size();
    }

    @Override
    public Iterator iterator() {
        return new MapValuesIterator(this.map.getValuesSource());
    }
}
