/*
 * Reads a kotlin Pair of numbers as a half-open int range [first, second) and tests whether an
 * index falls inside it.
 */
package newhome;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class PairRanges {
    public static final boolean isInWrappedRange(Pair pair, int index) {
        Intrinsics.checkNotNullParameter(pair, "<this>");
        boolean result;
        // Requires end > start, so an empty or reversed pair contains nothing; for (2, 5), indexes
        // 2, 3 and 4 match and 5 does not.
        if (getEnd(pair) > getStart(pair) && index < getEnd(pair) && getStart(pair) <= index) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public static final int getStart(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<this>");
        return ((Number)pair.getFirst()).intValue();
    }

    public static final int getEnd(Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "<this>");
        return ((Number)pair.getSecond()).intValue();
    }
}
