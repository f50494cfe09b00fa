/*
 * Walks the entries of a persistent ordered map in insertion order. It follows the map's chain of
 * links from its first key through the backing hash map, and pairs each value with the key it was
 * stored under.
 */
package newhome;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMap;

public final class OrderedMapEntryIterator implements Iterator, KMappedMarker {

    public final kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapLinksIterator delegate;

    public OrderedMapEntryIterator(PersistentOrderedMap map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.delegate = new kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapLinksIterator(map.getFirstKey$kotlinx_collections_immutable(), map.getHashMap$kotlinx_collections_immutable());
    }

    @Override
    public Map.Entry next() {
        // The key is read before next() moves the delegate on. If it were read afterwards, it
        // would be the following link's key.
        Object key = this.delegate.getNextKey$kotlinx_collections_immutable();
        Object value = this.delegate.next().getValue();
        return new kotlinx.collections.immutable.implementations.immutableMap.MapEntry(key, value);
    }

    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public void remove() {
        // The entries are read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
