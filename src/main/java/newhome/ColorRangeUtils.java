/*
 * Builds a Size2 from two colors, each passed through ColorConverter.convert and then
 * ColorCodec.encode, and tests whether a range equals Size2.ZERO.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ColorRangeUtils {
    public static final Size2 createRange(int start, int end) {
        ColorCodec colorCodec = ColorCodec.INSTANCE;
        return new Size2(colorCodec.encode(ColorConverter.convert(start)), colorCodec.encode(ColorConverter.convert(end)));
    }

    public static final boolean isDefaultRange(Size2 range) {
        return Intrinsics.areEqual((Object) range, (Object) Size2.ZERO);
    }
}
