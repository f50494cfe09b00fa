package newhome;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class ListUtils {
    /**
     * Appends the value clamped to [0, 1], keeping at most the last 27 existing entries.
     */
    public static final List appendClamped(List list, float value) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        float clamped = RangesKt.coerceIn(value, 0.0F, 1.0F);
        // Lists under 28 entries simply grow by one. Longer lists keep their last 27 and then gain
        // the new value, so the result never exceeds 28. For example, 30 entries: drop 3, keep 27,
        // add 1, giving 28.
        if (list.size() < 28) {
            return CollectionsKt.plus((Collection) list, clamped);
        }
        return CollectionsKt.plus((Collection) CollectionsKt.drop((Iterable) list, list.size() - 27), clamped);
    }

    /**
     * Reverses the list in place. The list must allow set; an unmodifiable list throws
     * UnsupportedOperationException.
     */
    public static void reverse(List $this$reverse) {
        Intrinsics.checkNotNullParameter($this$reverse, "<this>");
        Collections.reverse($this$reverse);
    }
}
