/*
 * Collects short values one at a time into a growable buffer, as a PrimitiveArrayBuilder from the
 * serialization library. size is the write position. append makes room before it writes, and
 * toArray copies out only the first size entries, so slots past size never reach the result. build
 * returns UShortArray.a applied to that copy.
 */
package newhome;

import java.util.Arrays;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.UShortArray;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder {
    public short[] buffer;
    public int size;

    public ShortArrayBuilder(short[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // size starts from UShortArray.k of the given array, so its existing contents count as
        // already written.
        this.size = UShortArray.k(bufferWithData);
        // Reserves room for at least 10 entries before any append.
        ensureCapacity$kotlinx_serialization_core(10);
    }

    public ShortArrayBuilder(short[] bufferWithData, DefaultConstructorMarker marker) {
        this(bufferWithData);
    }

    public final void append(short value) {
        // Asks for one slot past the current position so the write below stays inside the buffer.
        ensureCapacity$kotlinx_serialization_core(getPosition$kotlinx_serialization_core() + 1);
        short[] buffer = this.buffer;
        int position = getPosition$kotlinx_serialization_core();
        // size advances before the store, which uses the position read above, so the value lands
        // at the old position.
        this.size = position + 1;
        UShortArray.o(buffer, position, value);
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.size;
    }

    @Override
    public Object build$kotlinx_serialization_core() {
        return UShortArray.a(toArray());
    }

    // Grows the buffer to at least the requested capacity, doubling the current size when that is larger.
    @Override
    public void ensureCapacity$kotlinx_serialization_core(int capacity) {
        if (UShortArray.k(this.buffer) < capacity) {
            short[] buffer = this.buffer;
            // Arrays.copyOf pads the grown array with zeros, which stay invisible until appends
            // overwrite them.
            short[] copy = Arrays.copyOf(buffer, RangesKt.coerceAtLeast(capacity, UShortArray.k(buffer) * 2));
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.buffer = UShortArray.c(copy);
        }
    }

    public short[] toArray() {
        // Copies only positions 0 to size - 1: with size 3, only the first three values come back,
        // whatever the buffer length.
        short[] copy = Arrays.copyOf(this.buffer, getPosition$kotlinx_serialization_core());
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return UShortArray.c(copy);
    }
}
