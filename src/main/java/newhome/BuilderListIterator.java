/*
 * ListIterator over a PersistentVectorBuilder whose elements are split between a trie rooted at
 * the builder's root array and a separate tail array. Positions below the trie's size are read
 * through a TrieIterator, and later positions are read from the tail by subtracting that size. The
 * inherited index and end track the cursor. A saved mod count makes every operation fail fast if
 * the builder changed outside this iterator. add and remove change the size, so after each one
 * reset re-reads the builder and rebuilds the trie iterator.
 */
package newhome;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.RangesKt;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import kotlinx.collections.immutable.implementations.immutableList.TrieIterator;

public final class BuilderListIterator extends RangeIterator implements ListIterator, KMappedMarker {

    public final PersistentVectorBuilder builder;

    /**
     * Null when the builder has no root, in which case every element is in the tail and indexes
     * map to it directly.
     */
    public TrieIterator trieIterator;
    /**
     * -1 means no element has been returned since creation or since the last add or remove; set
     * and remove require a real value here.
     */
    public int lastIndex;
    /**
     * The builder's mod count as last seen; it is refreshed after each change made through this
     * iterator, so only outside changes trip checkForComodification.
     */
    public int modCount;

    public BuilderListIterator(PersistentVectorBuilder builder, int index) {
        // The end is fixed at the size at creation and is updated only by reset, after this
        // iterator changes the size.
        super(index, builder.size());
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
        this.modCount = builder.getModCount$kotlinx_collections_immutable();
        this.lastIndex = -1;
        initTrieIterator();
    }

    private final void checkForComodification() {
        if (this.modCount != this.builder.getModCount$kotlinx_collections_immutable()) {
            throw new ConcurrentModificationException();
        }
    }

    private final void reset() {
        setEnd(this.builder.size());
        this.modCount = this.builder.getModCount$kotlinx_collections_immutable();
        this.lastIndex = -1;
        initTrieIterator();
    }

    public void add(Object element) {
        checkForComodification();
        // Inserts at the cursor and steps past the new element, so a following next returns the
        // element after it. reset then clears lastIndex, so set or remove right after add throws.
        this.builder.add(getIndex(), element);
        setIndex(getIndex() + 1);
        reset();
    }

    public final void checkLastIndexSet() {
        if (this.lastIndex != -1) return;
        throw new IllegalStateException();
    }

    public final void initTrieIterator() {
        Object[] root = this.builder.getRoot$kotlinx_collections_immutable();
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Elements before tailOffset live in the trie; the cursor is clamped to it so that a
        // cursor already in the tail starts the trie iterator at its end.
        int tailOffset = kotlinx.collections.immutable.implementations.immutableList.UtilsKt.rootSize(this.builder.size());
        int rootIndex = RangesKt.coerceAtMost(getIndex(), tailOffset);
        // Each trie level accounts for a shift of 5, so a root shift of 0 gives height 1 and a
        // shift of 5 gives height 2.
        int height = (this.builder.getRootShift$kotlinx_collections_immutable() / 5) + 1;
        TrieIterator trieIterator = this.trieIterator;
        // An existing TrieIterator is reset in place rather than replaced, so repeated add, remove
        // or set calls reuse one object.
        if (trieIterator == null) {
            this.trieIterator = new TrieIterator(root, rootIndex, tailOffset, height);
        } else {
            Intrinsics.checkNotNull(trieIterator);
            trieIterator.reset$kotlinx_collections_immutable(root, rootIndex, tailOffset, height);
        }
    }

    public Object next() {
        checkForComodification();
        ensureHasNext();
        this.lastIndex = getIndex();
        TrieIterator trieIt = this.trieIterator;
        if (trieIt == null) {
            Object[] tail = this.builder.getTail$kotlinx_collections_immutable();
            int index = getIndex();
            setIndex(index + 1);
            return tail[index];
        }
        if (trieIt.hasNext()) {
            setIndex(getIndex() + 1);
            return trieIt.next();
        } else {
            Object[] tail = this.builder.getTail$kotlinx_collections_immutable();
            int index = getIndex();
            setIndex(index + 1);
            // Once the trie is used up, the tail position is the cursor minus the trie's size. For
            // example, with a trie size of 64 and index 66, this returns tail[2] and moves the
            // cursor to 67.
            return tail[index - trieIt.getSize()];
        }
    }

    public Object previous() {
        checkForComodification();
        ensureHasPrevious();
        this.lastIndex = getIndex() - 1;
        TrieIterator trieIt = this.trieIterator;
        if (trieIt == null) {
            Object[] tail = this.builder.getTail$kotlinx_collections_immutable();
            setIndex(getIndex() - 1);
            return tail[getIndex()];
        }
        // A cursor past the trie means the previous element is in the tail. A cursor equal to the
        // trie size means the previous element is the trie's last one, so the trie iterator steps
        // back.
        if (getIndex() > trieIt.getSize()) {
            Object[] tail = this.builder.getTail$kotlinx_collections_immutable();
            setIndex(getIndex() - 1);
            return tail[getIndex() - trieIt.getSize()];
        } else {
            setIndex(getIndex() - 1);
            return trieIt.previous();
        }
    }

    public void remove() {
        checkForComodification();
        checkLastIndexSet();
        this.builder.remove(this.lastIndex);
        // After next, lastIndex is just behind the cursor, so the cursor moves back onto the gap.
        // After previous, lastIndex equals the cursor and it stays put.
        if (this.lastIndex < getIndex()) {
            setIndex(this.lastIndex);
        }
        reset();
    }

    public void set(Object element) {
        checkForComodification();
        checkLastIndexSet();
        this.builder.set(this.lastIndex, element);
        // set leaves the size alone, so the end and lastIndex stay as they are and a second set is
        // allowed. Only the mod count and the trie iterator are refreshed from the builder's
        // current root.
        this.modCount = this.builder.getModCount$kotlinx_collections_immutable();
        initTrieIterator();
    }
}
