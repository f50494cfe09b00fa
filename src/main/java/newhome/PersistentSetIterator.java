/*
 * Iterates a persistent ordered set that is stored as a map from each element to its Links.
 * Iteration starts at a given element and follows each element's next link. It stops after as many
 * steps as the map has entries, and next() fails if an element can no longer be found in the map.
 */
package newhome;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;

public class PersistentSetIterator<E> implements Iterator<E>, KMappedMarker {
    public int index;
    public Object current;
    public final Map<Object, Links> map;

    public PersistentSetIterator(Object current, Map<Object, Links> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.current = current;
        this.map = map;
    }

    private final void ensureHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        // The end is found by counting against the map size, not by the links. The next link read
        // from the last element is stored but never followed.
        return this.index < this.map.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        ensureHasNext();
        E element = (E) this.current;
        this.index++;
        // A failed lookup means the element no longer hashes to its entry, so the chain cannot go
        // on and the iterator throws.
        Links setNode = this.map.get(element);
        if (setNode != null) {
            this.current = setNode.getNext();
            return element;
        }
        throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
    }

    @Override
    public void remove() {
        // The set is read-only through this iterator, so remove always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
