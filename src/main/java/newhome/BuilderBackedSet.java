/*
 * Mutable Set view of the keys of a PersistentOrderedMapBuilder. Reads, clear and removals act
 * directly on that builder, so changes show up in both directions. Iteration is handed to a
 * MapIterator built over the same builder.
 */
package newhome;

import java.util.Iterator;
import java.util.Set;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

public final class BuilderBackedSet extends AbstractMutableSet implements Set, KMutableSet {

    public final kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder builder;

    public BuilderBackedSet(kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    public boolean add(Object element) {
        // A key alone carries no value to store in the builder's map, so adding through the key
        // view is refused.
        throw new UnsupportedOperationException();
    }

    public void clear() {
        this.builder.clear();
    }

    public boolean contains(Object element) {
        return this.builder.containsKey(element);
    }

    public int getSize() {
        return this.builder.size();
    }

    public Iterator iterator() {
        return new MapIterator(this.builder);
    }

    public boolean remove(Object element) {
        // Checking containsKey first keeps the boolean accurate, because the result of
        // builder.remove alone cannot tell a missing key from a key mapped to null.
        if (!this.builder.containsKey(element)) return false;
        this.builder.remove(element);
        return true;
    }
}
