/*
 * An array of object slots that grows when a write goes past its end. Reads beyond the end return
 * null instead of throwing.
 */
package newhome;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.ranges.RangesKt;

public final class GrowableArray {
    /**
     * Volatile, so a reader always sees either the old array or the fully copied replacement
     * assigned by set.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        // The array is read once into a local, so the bounds check and the read use the same array
        // even if set replaces it meanwhile.
        return i < atomicReferenceArray.length() ? atomicReferenceArray.get(i) : null;
    }

    public final void set(int i, Object obj) {
        AtomicReferenceArray<Object> atomicReferenceArray = this.array;
        int length = atomicReferenceArray.length();
        if (i < length) {
            atomicReferenceArray.set(i, obj);
            return;
        }
        // Grow to at least double the current size so repeated appends stay cheap.
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(RangesKt.coerceAtLeast(i + 1, length * 2));
        // Existing slots are copied before the new array is published. For example, with length 4,
        // set(9, x) allocates max(10, 8) = 10 slots, copies 0 to 3 and then stores x at 9.
        for (int index = 0; index < length; index++) {
            grown.set(index, atomicReferenceArray.get(index));
        }
        grown.set(i, obj);
        this.array = grown;
    }
}
