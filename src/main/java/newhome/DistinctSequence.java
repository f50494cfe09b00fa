package newhome;

import java.util.Iterator;

public final class DistinctSequence implements Sequence {
    public final Function1 keySelector;
    public final Sequence source;

    public DistinctSequence(Sequence source, Function1 keySelector) {
        Intrinsics.i(source, "source");
        Intrinsics.i(keySelector, "keySelector");
        this.source = source;
        this.keySelector = keySelector;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a new pass over source with a fresh DistinctIterator.
        return new DistinctIterator(this.source.iterator(), this.keySelector);
    }
}
