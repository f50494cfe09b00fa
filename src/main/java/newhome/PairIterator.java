package newhome;

/**
 * Walks the backing array two slots per step, returning every other slot.
 */
public final class PairIterator extends kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator {
    // Steps two slots ahead and returns the element at the previous position.
    @Override
    public Object next() {
        ToggleHelper.setDebug(hasNextKey());
        setIndex(getIndex() + 2);
        return getBuffer()[getIndex() - 2];
    }
}
