/*
 * Tracks a process-wide count held in a static field. retain adds one, release subtracts one
 * without going below zero, and isActive reports whether the count is above zero.
 */
package newhome;

import kotlin.ranges.RangesKt;

public final class RefCounter {
    public static final RefCounter INSTANCE = new RefCounter();
    public static int refCount;
    public static final int $stable = 8;


    public final void retain() {
        refCount++;
    }

    public final boolean isActive() {
        return refCount > 0;
    }

    public final void release() {
        // For example, release at a count of 0 leaves it at 0.
        refCount =  RangesKt.coerceAtLeast(refCount - 1, 0);
    }
}
