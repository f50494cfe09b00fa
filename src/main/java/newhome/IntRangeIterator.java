/*
 * Iterates an arithmetic int progression from first to last by step. It counts upward for a
 * positive step and downward otherwise, and it finishes once the value equal to last has been
 * returned.
 */
package newhome;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int end;
    public boolean hasRemaining;
    public int nextValue;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean nonEmpty = false;
        if (step > 0 ? first <= last : first >= last) {
            nonEmpty = true;
        }
        this.hasRemaining = nonEmpty;
        // Example: first 5, last 2, step 1 is empty, so nextValue is 2 and the first call to
        // nextInt throws.
        this.nextValue = !nonEmpty ? last : first;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override // newhome.IntIteratorBase
    public int nextInt() {
        int value = this.nextValue;
        if (value == this.end) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue += this.step;
        }
        return value;
    }
}
