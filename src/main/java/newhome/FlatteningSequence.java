/*
 * Lazily flattens a sequence. Each source element passes through transformer, the result is turned
 * into an Iterator by the iterator function, and the inner iterators are walked one after another.
 * A local iterator class keeps the current inner iterator plus a three-value state, so hasNext can
 * look ahead without losing an element.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FlatteningSequence implements Sequence {
    public final Sequence sequence;
    /**
     * A function producing an Iterator from a transformed element, not an Iterator itself.
     */
    public final Function1 iterator;
    public final Function1 transformer;

    public FlatteningSequence(Sequence sequence, Function1 transformer, Function1 iterator) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.sequence = sequence;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        final class FlatteningIterator implements Iterator, KMappedMarker {
            public Iterator currentIterator;
            // 0 = not yet determined, 1 = next element ready, 2 = exhausted
            public int state;
            /**
             * Taken once per iterator() call, so each new iteration restarts the source sequence.
             */
            public final Iterator sourceIterator = FlatteningSequence.getSequence(FlatteningSequence.this).iterator();

            /**
             * Finds the next non-empty inner iterator and skips empty ones; e.g. source [a, b]
             * with a mapped to [] and b to [1] skips a and settles on b's iterator.
             */
            public final boolean advance() {
                Iterator it2 = this.currentIterator;
                if (it2 == null || !it2.hasNext()) {
                    while (this.sourceIterator.hasNext()) {
                        Iterator<Object> it3 = (Iterator) FlatteningSequence.getIterator(FlatteningSequence.this).invoke(FlatteningSequence.getTransformer(FlatteningSequence.this).invoke(this.sourceIterator.next()));
                        if (it3.hasNext()) {
                            this.currentIterator = it3;
                            this.state = 1;
                            return true;
                        }
                    }
                    // Exhausted: the reference is dropped and later hasNext calls return false at
                    // once.
                    this.state = 2;
                    this.currentIterator = null;
                    return false;
                }
                this.state = 1;
                return true;
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                int i = this.state;
                if (i == 1) {
                    return true;
                }
                // State 0 triggers a lookahead; state 2 stays false without touching the source
                // again.
                return i != 2 && advance();
            }

            @Override // java.util.Iterator
            public Object next() {
                if (this.state == 2) {
                    throw new NoSuchElementException();
                }
                if ((this.state == 0) && !advance()) {
                    throw new NoSuchElementException();
                }
                // Reset to 0 so the next call rechecks the current inner iterator before using it.
                this.state = 0;
                Iterator it = this.currentIterator;
                Intrinsics.checkNotNull(it);
                return it.next();
            }

            @Override // java.util.Iterator
            public void remove() {
                // Removal is never supported.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FlatteningIterator();
    }

    /**
     * Static accessors let the local iterator class read the outer fields.
     */
    public static final Function1 getIterator(FlatteningSequence flatteningSequence) {
        return flatteningSequence.iterator;
    }

    public static final Sequence getSequence(FlatteningSequence flatteningSequence) {
        return flatteningSequence.sequence;
    }

    public static final Function1 getTransformer(FlatteningSequence flatteningSequence) {
        return flatteningSequence.transformer;
    }
}
