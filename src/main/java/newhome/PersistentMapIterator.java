/*
 * Iterates the entries of a persistent ordered map builder in insertion order by following links:
 * each LinkedValue holds the key of the next entry, so next looks up the current key and moves to
 * the key it points at. A counter checked against the builder's size ends the walk, a saved
 * modification count detects changes made elsewhere, and remove deletes the last returned key
 * through the builder while keeping both in step.
 */
package newhome;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class PersistentMapIterator implements Iterator, KMappedMarker {
    public final kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder builder;
    public boolean canRemove;
    public int index;
    public Object lastKey;
    public Object nextKey;
    /**
     * Snapshot of the builder's modification count; it must still match on each next call.
     */
    public int modCount;

    public PersistentMapIterator(Object nextKey, kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.nextKey = nextKey;
        this.builder = builder;
        this.lastKey = SingletonHolder.INSTANCE;
        this.modCount = builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable();
    }

    public final kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder getBuilder() {
        return this.builder;
    }

    public final Object getLastKey() {
        return this.lastKey;
    }

    private final void checkForComodification() {
        if (this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable() != this.modCount) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean hasNext() {
        // The walk ends by count rather than by a null link, so index must track the builder's
        // size.
        return this.index < this.builder.size();
    }

    public kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue next() {
        checkForComodification();
        ensureHasNext();
        this.lastKey = this.nextKey;
        this.canRemove = true;
        this.index++;
        Object obj = this.builder.getHashMapBuilder$kotlinx_collections_immutable().get(this.nextKey);
        if (obj != null) {
            kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue optionalTriple = (kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue) obj;
            // The entry's next key becomes the lookup target for the following call.
            this.nextKey = optionalTriple.getNext();
            return optionalTriple;
        }
        // A key reached through the links but missing from the hash builder means its hash changed
        // after insertion, reported as a concurrent modification.
        throw new ConcurrentModificationException("Hash code of a key (" + this.nextKey + ") has changed after it was added to the persistent map.");
    }

    private final void ensureHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        ensureCanRemove();
        kotlinx.collections.immutable.implementations.persistentOrderedMap.PersistentOrderedMapBuilder mapBuilder = this.builder;
        Object obj = this.lastKey;
        TypeIntrinsics.asMutableMap(mapBuilder).remove(obj);
        this.lastKey = null;
        this.canRemove = false;
        // Refreshes the snapshot after this iterator's own removal so the next call does not
        // throw; index drops by one because the size shrank.
        this.modCount = this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable();
        this.index--;
    }

    private final void ensureCanRemove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
    }
}
