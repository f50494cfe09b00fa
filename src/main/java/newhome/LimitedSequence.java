package newhome;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

/**
 * A sequence that returns at most [count] values from the underlying [sequence].
 */
public final class LimitedSequence<T> implements hvb, m53 {

    public final hvb sequence;

    public final int count;

    public LimitedSequence(hvb sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            String s = "count must be non-negative, but was " + count + '.';
            throw new IllegalArgumentException(s.toString());
        }
    }

    @Override
    public hvb a(int n) {
        return n >= this.count ? rvb.i() : new rud(this.sequence, n, this.count);
    }

    @Override
    public hvb b(int n) {
        return n >= this.count ? this : new LimitedSequence(this.sequence, n);
    }

    @Override
    public Iterator<T> iterator() {
        final class LimitedIterator implements Iterator<T>, f87 {
            private int left = LimitedSequence.this.count;
            private final Iterator<T> iterator = LimitedSequence.this.sequence.iterator();

            @Override
            public boolean hasNext() {
                return this.left > 0 && this.iterator.hasNext();
            }

            @Override
            public T next() {
                if (this.left == 0) {
                    throw new NoSuchElementException();
                } else {
                    --this.left;
                    return (T) this.iterator.next();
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
