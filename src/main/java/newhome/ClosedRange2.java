package newhome;

import kotlin.jvm.internal.Intrinsics;

public interface ClosedRange2 {

    abstract class ClosedRangeDefaults {
        public static boolean contains(ClosedRange2 closedRange2, Comparable value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Both bounds are inclusive. With start 1 and end 3, both 1 and 3 are contained.
            return value.compareTo(closedRange2.getStart()) >= 0 &&
                    value.compareTo(closedRange2.getEndInclusive()) <= 0;
        }

        public static boolean isEmpty2(ClosedRange2 closedRange2) {
            // The range is empty only when start is greater than end. Equal bounds hold one value.
            return closedRange2.getStart().compareTo(closedRange2.getEndInclusive()) > 0;
        }
    }

    Comparable getStart();

    Comparable getEndInclusive();

    boolean isEmpty();
}
