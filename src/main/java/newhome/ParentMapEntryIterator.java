/*
 * Iterates the entries of a persistent hash map builder's trie node buffer, giving each entry the
 * parent iterator.
 */
package newhome;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;

public final class ParentMapEntryIterator extends kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator {
    public final PersistentHashMapBuilderEntriesIterator parentIterator;

    public ParentMapEntryIterator(PersistentHashMapBuilderEntriesIterator parentIterator) {
        Intrinsics.checkNotNullParameter(parentIterator, "parentIterator");
        this.parentIterator = parentIterator;
    }

    // The buffer holds keys and values in alternating slots.
    @Override
    public Map.Entry next() {
        ToggleHelper.setDebug(hasNextKey());
        // Advancing by two before reading makes index-2 the key and index-1 its value; from index
        // 4 it moves to 6 and pairs slots 4 and 5.
        setIndex(getIndex() + 2);
        return new CacheArrayHeadEntry(this.parentIterator, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
