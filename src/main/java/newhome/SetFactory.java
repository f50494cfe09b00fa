/*
 * Creates a mutable Set backed by the keys of a ktor ConcurrentMap, with kotlin.Unit stored as
 * every value. Each call returns a new set with its own map. Membership, iteration, size and
 * clearing are all answered by the map, and the bulk operations are built from add and remove.
 * Passing null to add throws, while contains and remove report null as absent.
 */
package newhome;

import io.ktor.util.collections.ConcurrentMap;
import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetFactory {
    public static final Set createLinkedKeySet() {
        // Set view over the keys of a map; every element is stored with the Unit value.
        final class LinkedKeySet implements Set, KMutableSet {
            /**
             * Only the keys carry meaning. Each value is the shared Unit instance.
             */
            public final ConcurrentMap map = new ConcurrentMap();

            public int mapSize() {
                return this.map.size();
            }

            @Override
            public boolean add(Object element) {
                Intrinsics.checkNotNullParameter(element, "element");
                // An element that is already present returns false and leaves the map unchanged.
                if (this.map.containsKey(element)) {
                    return false;
                }
                this.map.put(element, kotlin.Unit.INSTANCE);
                return true;
            }

            @Override
            public boolean addAll(Collection elements) {
                Intrinsics.checkNotNullParameter(elements, "elements");
                Iterable iterable = elements;
                // An empty argument returns true immediately. Otherwise each element goes through
                // add, and the loop stops at the first one already present. For example, adding
                // [a, b] when a exists returns false and leaves b unadded.
                boolean empty = ((Collection) iterable).isEmpty();
                if (empty) {
                    return true;
                }
                for (Object item : iterable) {
                    if (!add(item)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public void clear() {
                this.map.clear();
            }

            @Override
            public boolean contains(Object element) {
                if (element == null) {
                    return false;
                }
                return this.map.containsKey(element);
            }

            @Override
            public boolean containsAll(Collection elements) {
                Intrinsics.checkNotNullParameter(elements, "elements");
                // Delegates to the key-set view of the map, so the check follows the map's own
                // membership test.
                return this.map.keySet().containsAll(elements);
            }

            @Override
            public boolean isEmpty() {
                return this.map.isEmpty();
            }

            @Override
            public Iterator iterator() {
                // Iteration walks the map's key set, so it sees the same keys that contains and
                // size report.
                return this.map.keySet().iterator();
            }

            @Override
            public boolean remove(Object element) {
                if (element == null) {
                    return false;
                }
                // Remove returns the previous value, which is always Unit for a present key. A
                // non-null result therefore means the element was there.
                return this.map.remove(element) != null;
            }

            @Override
            public boolean removeAll(Collection elements) {
                Intrinsics.checkNotNullParameter(elements, "elements");
                Iterable iterable = elements;
                boolean empty = ((Collection) iterable).isEmpty();
                if (empty) {
                    return true;
                }
                for (Object item : iterable) {
                    // This stops at the first element not present. For example, removing [x, y]
                    // when x is absent returns false and leaves y in place.
                    if (!remove(item)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public boolean retainAll(Collection elements) {
                Intrinsics.checkNotNullParameter(elements, "elements");
                // Keys to drop are collected first and removed afterwards, so the map is not
                // changed while its key set is being iterated.
                Set keysToRemove = new LinkedHashSet<>();
                for (Object k : this.map.keySet()) {
                    if (!elements.contains(k)) {
                        keysToRemove.add(k);
                    }
                }
                return removeAll(keysToRemove);
            }

            @Override
            public final int size() {
                // Size comes from the backing map through mapSize.
                return mapSize();
            }

            @Override
            public Object[] toArray() {
                // Both toArray forms hand this set to CollectionArraysKt, which builds the array
                // from it.
                return CollectionArraysKt.toArray(this);
            }

            @Override
            public Object[] toArray(Object[] array) {
                Intrinsics.checkNotNullParameter(array, "array");
                return CollectionArraysKt.toArray(this, array);
            }
        }

        return new LinkedKeySet();
    }
}
