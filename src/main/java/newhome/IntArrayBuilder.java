/*
 * Growable int buffer for kotlinx serialization's primitive-array building; it yields a UIntArray
 * holding only the values written so far. position counts the filled slots, and the buffer may be
 * longer than that. append grows the buffer before it writes, and build copies only the filled
 * prefix.
 */
package newhome;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {
    public int[] buffer;
    public int position;

    public IntArrayBuilder(int[] iArr, DefaultConstructorMarker defaultConstructorMarker) {
        this(iArr);
    }

    @Override
    public Object build$kotlinx_serialization_core() {
        return kotlin.UIntArray.boxImpl(toArrayCopy());
    }

    /**
     * Grows only when the buffer is shorter than i. Existing contents are kept through the copy.
     */
    @Override
    public void ensureCapacity$kotlinx_serialization_core(int i) {
        if (kotlin.UIntArray.getSizeImpl(this.buffer) < i) {
            int[] iArr = this.buffer;
            // The new size is the larger of i and twice the current size. Example: size 10 and
            // need 11 give 20; size 10 and need 50 give 50.
            int[] copyOf = Arrays.copyOf(iArr, RangesKt.coerceAtLeast(i, kotlin.UIntArray.getSizeImpl(iArr) * 2));
            this.buffer = kotlin.UIntArray.constructorImpl(copyOf);
        }
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.position;
    }

    public IntArrayBuilder(int[] bufferWithData) {
        super();
        this.buffer = bufferWithData;
        // Any data passed in counts as already filled, so appends go after it. The call below then
        // guarantees at least 10 slots.
        this.position = kotlin.UIntArray.getSizeImpl(bufferWithData);
        ensureCapacity$kotlinx_serialization_core(10);
    }

    public final void append(int element) {
        // Grows the buffer first so the write below always has a free slot at the old position.
        ensureCapacity$kotlinx_serialization_core(getPosition$kotlinx_serialization_core() + 1);
        int[] iArr = this.buffer;
        int iSize = getPosition$kotlinx_serialization_core();
        // The slot index is the position before the increment, so the first append to an empty
        // builder writes index 0.
        this.position = iSize + 1;
        kotlin.UIntArray.setImpl(iArr, iSize, element);
    }

    public int[] toArrayCopy() {
        // Arrays.copyOf returns a new array cut to position, so later appends never change an
        // array that was already returned.
        int[] iArrCopyOf = Arrays.copyOf(this.buffer, getPosition$kotlinx_serialization_core());
        return kotlin.UIntArray.constructorImpl(iArrCopyOf);
    }
}
