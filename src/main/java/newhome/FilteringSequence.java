/*
 * Lazily filters another sequence, keeping an element when the predicate's Boolean result equals
 * keepWhen, so passing false yields the elements the predicate rejects. Each call to iterator
 * starts a fresh upstream iterator, and the returned iterator pulls from upstream only on demand
 * through a three-state lookahead.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class FilteringSequence implements Sequence {

    public final Sequence sequence;
    public final boolean keepWhen;
    public final Function1 predicate;

    public FilteringSequence(Sequence sequence, boolean keepWhen, Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = sequence;
        this.keepWhen = keepWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {

            private final Iterator upstream = FilteringSequence.this.sequence.iterator();
            // -1 means no lookahead yet, 1 means nextValue holds a match, and 0 means upstream is
            // exhausted; 0 is never left because computeNext runs only from -1.
            private int state = -1;
            private Object nextValue;

            private void computeNext() {
                while (upstream.hasNext()) {
                    Object element = upstream.next();
                    // Example: keepWhen true, a predicate testing for even numbers and upstream 1,
                    // 2, 3: element 1 is skipped and the scan stops at 2 with state 1.
                    if (((Boolean) FilteringSequence.this.predicate.invoke(element)) == FilteringSequence.this.keepWhen) {
                        nextValue = element;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 0;
            }

            @Override
            public boolean hasNext() {
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            }

            @Override
            public Object next() {
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object result = nextValue;
                // Clearing the reference and returning to -1 makes the next hasNext or next call
                // look ahead again.
                nextValue = null;
                this.state = -1;
                return result;
            }

            @Override
            public void remove() {
                // Removal is refused because the filtered view is read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
