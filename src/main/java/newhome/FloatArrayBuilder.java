/*
 * Float version of kotlinx.serialization's PrimitiveArrayBuilder. It starts from an existing
 * array, appends values one at a time, growing the buffer as needed, and builds a copy trimmed to
 * the used length.
 */
package newhome;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class FloatArrayBuilder extends PrimitiveArrayBuilder {
    public int size;
    public float[] data;

    public FloatArrayBuilder(float[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        // The given array counts as already full, so new values go after its last element.
        this.size = bufferWithData.length;
        ensureCapacity$kotlinx_serialization_core(10);
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        float[] tmp;
        if (this.data.length < requiredCapacity) {
            // Grows to the larger of the requested size and double the current length. Example:
            // length 10 needing 11 becomes 20, so repeated appends rarely copy.
            tmp = Arrays.copyOf(this.data, RangesKt.coerceAtLeast(requiredCapacity, this.data.length * 2));
            Intrinsics.checkNotNullExpressionValue(tmp, "copyOf(...)");
            this.data = tmp;
        }
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return this.size;
    }

    public final void add(float element) {
        ensureCapacity$kotlinx_serialization_core(getPosition$kotlinx_serialization_core() + 1);
        float[] values = this.data;
        int index = getPosition$kotlinx_serialization_core();
        this.size = index + 1;
        values[index] = element;
    }

    @Override
    public float[] build$kotlinx_serialization_core() {
        // Trims to the used size, so spare capacity never appears in the built array.
        float[] copy = Arrays.copyOf(this.data, getPosition$kotlinx_serialization_core());
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }
}
