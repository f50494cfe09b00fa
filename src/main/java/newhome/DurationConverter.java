/*
 * Converts a count of a DurationUnit into milliseconds, saturating at 4611686018427387903 (2^62 −
 * 1, half of Long.MAX_VALUE) instead of overflowing. Units finer than milliseconds are rejected
 * with IllegalStateException.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;

public abstract class DurationConverter extends p63 {

    public static final long scaleByUnit(long x, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return multiplySaturated(x, millisMultiplier(unit));
    }

    public static final long millisMultiplier(DurationUnit unit) {
        switch (unit) {
            case DAYS:
                return 86400000L;
            case HOURS:
                return 3600000L;
            case MINUTES:
                return 60000L;
            case SECONDS:
                return 1000L;
            case MILLISECONDS:
                return 1L;
            default:
                throw new IllegalStateException(("Wrong unit for millisMultiplier: " + unit).toString());
        }
    }

    public static final long multiplySaturated(long a, long b) {
        if (a == 0) {
            return 0L;
        }
        if (a == 1) {
            return RangesKt.coerceAtMost(b, 4611686018427387903L);
        }
        if (b == 1) {
            return RangesKt.coerceAtMost(a, 4611686018427387903L);
        }
        // For non-negative inputs, sh is the total bit length of both factors, and the product has
        // sh or sh − 1 bits. Below 63 the product fits under the cap; above 63 it is at least 2^62
        // and saturates. At exactly 63 it still fits in a long, so it is computed and then
        // clamped. Example: 3 days gives 2 + 27 = 29 bits, returning 259200000.
        int sh = (128 - Long.numberOfLeadingZeros(a)) - Long.numberOfLeadingZeros(b);
        if (sh < 63) {
            return a * b;
        }
        if (sh > 63) {
            return 4611686018427387903L;
        }
        return RangesKt.coerceAtMost(a * b, 4611686018427387903L);
    }
}
