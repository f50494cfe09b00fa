/*
 * Growable long[] buffer that kotlinx.serialization fills during decoding, appending one value at
 * a time and trimming to the filled length on build.
 */
package newhome;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] buffer;
    public int size;

    public LongArrayBuilder(long[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // Every element of the passed array counts as filled; e.g. a length-3 array gives size 3
        // and, after the capacity call, a length-10 buffer.
        this.size = bufferWithData.length;
        ensureCapacity$kotlinx_serialization_core(10);
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        long[] jArr = this.buffer;
        if (jArr.length < requiredCapacity) {
            // Grows to the larger of the request and double the length: length 10 needing 11
            // becomes 20.
            long[] copyOf = Arrays.copyOf(jArr, RangesKt.coerceAtLeast(requiredCapacity, jArr.length * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.size;
    }

    public final void append(long value) {
        ensureCapacity$kotlinx_serialization_core(getPosition$kotlinx_serialization_core() + 1);
        long[] jArr = this.buffer;
        int size = getPosition$kotlinx_serialization_core();
        this.size = size + 1;
        jArr[size] = value;
    }

    @Override
    public long[] build$kotlinx_serialization_core() {
        // Copies only the filled prefix, so spare capacity never appears in the result.
        long[] copyOf = Arrays.copyOf(this.buffer, getPosition$kotlinx_serialization_core());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }
}
