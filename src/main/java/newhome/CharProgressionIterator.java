/*
 * Iterates chars from first toward last in fixed steps, for Kotlin's CharIterator. It keeps the
 * next value as an int and uses a hasMore flag to decide when iteration ends.
 */
package newhome;

import java.util.NoSuchElementException;
import kotlin.collections.CharIterator;
import kotlin.jvm.internal.Intrinsics;

public final class CharProgressionIterator extends CharIterator {
    public boolean hasMore;
    public final int last;
    public int next;
    public final int step;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // The range is non-empty only when first <= last for a positive step, or first >= last
        // otherwise; e.g. 'z' to 'a' with step 1 starts with hasMore false.
        if (step > 0 ? Intrinsics.compare((int) first, (int) last) <= 0 : Intrinsics.compare((int) first, (int) last) >= 0) {
            z = true;
        }
        this.hasMore = z;
        this.next = !z ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public char nextChar() {
        int i = this.next;
        // Iteration stops on reaching last rather than stepping past it, so last must be reachable
        // from first in whole steps. For example, 'a' to 'e' by 2 yields a, c, e, and another call
        // after that throws.
        if (i == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return (char) i;
    }
}
