/*
 * Shared comparator that orders Comparable values in descending order by comparing the second
 * argument to the first. Reversing it gives Kotlin's natural order.
 */
package newhome;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseComparator implements Comparator {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return kotlin.comparisons.ComparisonsKt.naturalOrder();
    }

    @Override // java.util.Comparator
    public int compare(Object a, Object b) {
        return compareReversed((Comparable) a, (Comparable) b);
    }

    public int compareReversed(Comparable a, Comparable b) {
        // Null elements are rejected here, so a collection containing null cannot be sorted with
        // this comparator.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands inverts the sign: compare(1, 2) returns 2.compareTo(1) = 1, so 2
        // sorts before 1.
        return b.compareTo(a);
    }
}
