/*
 * Iterates the keys of a persistent ordered map builder, starting at its first key. It steps a
 * PersistentMapIterator and reports each entry's key, and removal goes through the same delegate.
 */
package newhome;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapIterator implements Iterator,
        kotlin.jvm.internal.markers.KMutableIterator {
    public final PersistentMapIterator delegate;

    public MapIterator(kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.delegate = new PersistentMapIterator(map.getFirstKey$kotlinx_collections_immutable(), map);
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    public Object next() {
        // The delegate's own return value is dropped; the key just passed is read back from it
        // instead.
        this.delegate.next();
        return this.delegate.getLastKey();
    }

    public void remove() {
        this.delegate.remove();
    }
}
