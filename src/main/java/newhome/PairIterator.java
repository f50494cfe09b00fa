package newhome;

/**
 * Walks the backing array two slots per step, returning every other slot.
 */
public final class PairIterator extends CursorIteratorBase {
    // Steps two slots ahead and returns the element at the previous position.
    @Override
    public Object next() {
        ToggleHelper.setDebug(hasRemaining());
        setPosition(getPosition() + 2);
        return getElements()[getPosition() - 2];
    }
}
