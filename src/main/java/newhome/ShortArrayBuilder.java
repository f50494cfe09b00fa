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

    /**
     * Takes the passed array as its buffer without copying. b(10) then ensures room for at least
     * 10 slots, replacing the buffer only if it is too small.
     */
    public ShortArrayBuilder(short[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = UShortArray.k(bufferWithData);
        b(10);
    }

    public ShortArrayBuilder(short[] bufferWithData, DefaultConstructorMarker marker) {
        this(bufferWithData);
    }

    public final void append(short value) {
        b(d() + 1);
        short[] buffer = this.buffer;
        int position = d();
        // Size is raised first, and the value goes into the slot at the old size.
        this.size = position + 1;
        UShortArray.o(buffer, position, value);
    }

    @Override
    public int d() {
        return this.size;
    }

    @Override
    public Object a() {
        return UShortArray.a(toArray());
    }

    // Grows the buffer to at least the requested capacity, doubling the current size when that is larger.
    @Override
    public void b(int capacity) {
        if (UShortArray.k(this.buffer) < capacity) {
            short[] buffer = this.buffer;
            short[] copy = Arrays.copyOf(buffer, RangesKt.coerceAtLeast(capacity, UShortArray.k(buffer) * 2));
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.buffer = UShortArray.c(copy);
        }
    }

    public short[] toArray() {
        // Copies only the first d() elements, so unused capacity never reaches callers.
        short[] copy = Arrays.copyOf(this.buffer, d());
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return UShortArray.c(copy);
    }
}
