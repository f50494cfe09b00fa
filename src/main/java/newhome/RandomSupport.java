/*
 * Kotlin random-number helpers: creating a seeded XorWow generator, checking that a half-open
 * range [from, until) is non-empty, and bit helpers for sizing values.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.random.XorWowRandom;

public abstract class RandomSupport {
    public static final Random seededRandom(long seed) {
        // Splits the 64-bit seed into its low and high 32 bits. For example, seed 0x100000002
        // gives 2 and 1.
        return new XorWowRandom((int) seed, (int) (seed >> 32));
    }

    public static final String formatEmptyRangeMessage(Object from, Object until) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(until, "until");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final void checkDoubleRange(double from, double until) {
        // Written as a negation, so NaN on either side also counts as an empty range and throws.
        if (!(until > from)) {
            throw new IllegalArgumentException(formatEmptyRangeMessage(Double.valueOf(from), Double.valueOf(until)).toString());
        }
    }

    public static final void checkIntRange(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException(formatEmptyRangeMessage(Integer.valueOf(from), Integer.valueOf(until)).toString());
        }
    }

    public static final void checkLongRange(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException(formatEmptyRangeMessage(Long.valueOf(from), Long.valueOf(until)).toString());
        }
    }

    public static final int floorLog2(int value) {
        // Example: 8 has 28 leading zeros, giving 3. An input of 0 gives -1.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    // Returns the top bitCount bits of value; yields 0 when bitCount is 0.
    public static final int takeUpperBits(int value, int bitCount) {
        // Java masks shift counts to five bits, so with bitCount 0 the shift is 0 and the value
        // would pass through unchanged. (-bitCount) >> 31 is then 0, which zeroes it, while for 1
        // to 32 it is all ones. Example: 0xF0000000 with bitCount 4 gives 0xF.
        return (value >>> (32 - bitCount)) & (-bitCount) >> 31;
    }
}
