/*
 * A closed range over Comparable bounds whose implementers can delegate contains and isEmpty to
 * the static helpers.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public interface ComparableRange {

    abstract class ClosedRangeDefaults {
        public static boolean contains(ComparableRange range, Comparable value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Both bounds are inclusive, so start 1 and end 3 contain 1 and 3 but not 4.
            return value.compareTo(range.getStart()) >= 0 &&
                    value.compareTo(range.getEndInclusive()) <= 0;
        }

        public static boolean isEmpty(ComparableRange range) {
            return range.getStart().compareTo(range.getEndInclusive()) > 0;
        }
    }

    Comparable getStart();

    Comparable getEndInclusive();

    boolean isEmpty();
}
