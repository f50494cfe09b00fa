/*
 * Caps a Kotlin Sequence at count elements. Iteration counts down a budget, while drop and take
 * build narrowed sequences directly over the same source instead of wrapping this one. Each call
 * to iterator starts a new pass over the source.
 */
package newhome;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence that returns at most [count] values from the underlying [sequence].
 */
public final class LimitedSequence<T> implements Sequence, kotlin.sequences.DropTakeSequence {

    public final Sequence sequence;

    public final int count;

    public LimitedSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // A count of zero is allowed and gives an empty sequence. A negative count throws here,
        // which also covers take with a negative n.
        if (count < 0) {
            String s = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(s.toString());
        }
    }

    @Override
    public Sequence drop(int n) {
        // Example: with count 5, drop(2) builds SubSequence(source, 2, 5), which covers the
        // elements at indexes 2, 3 and 4. drop(5) or more gives the empty sequence.
        return n >= this.count ? SequencesKt.emptySequence() : new kotlin.sequences.SubSequence(this.sequence, n, this.count);
    }

    @Override
    public Sequence take(int n) {
        // A limit equal to or above count changes nothing, so this same instance is returned.
        return n >= this.count ? this : new LimitedSequence(this.sequence, n);
    }

    @Override
    public Iterator<T> iterator() {
        final class LimitedIterator implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {
            private int left = LimitedSequence.this.count;
            private final Iterator<T> iterator = LimitedSequence.this.sequence.iterator();

            @Override
            public boolean hasNext() {
                return this.left > 0 && this.iterator.hasNext();
            }

            @Override
            public T next() {
                // Once the budget is spent, next throws without touching the source. If the source
                // runs out first, the source's own next decides what happens.
                if (this.left == 0) {
                    throw new NoSuchElementException();
                } else {
                    --this.left;
                    return this.iterator.next();
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new LimitedIterator();
    }
}
