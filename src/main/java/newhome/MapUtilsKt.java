/*
 * Provides two Kotlin-style Map helpers: a lazy Sequence view over the entry set, and a conversion
 * of the entries into a list of key/value Pairs in iteration order.
 */
package newhome;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public abstract class MapUtilsKt extends MapBase {
    public static Sequence asSequence(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return CollectionsKt.asSequence(map.entrySet());
    }

    /**
     * Picks the result type by size: no entries give the shared empty list, exactly one gives a
     * single-element listOf, and two or more fill an ArrayList presized to map.size().
     */
    public static List toPairList(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        if (map.size() == 0) {
            return CollectionsKt.emptyList();
        }
        Iterator it = map.entrySet().iterator();
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Map.Entry entry = (Map.Entry) it.next();
        // After the first entry is taken, hasNext tells a single-entry map from a larger one; for
        // example, {a=1} yields [(a, 1)].
        if (!it.hasNext()) {
            return CollectionsKt.listOf(new Pair(entry.getKey(), entry.getValue()));
        }
        ArrayList arrayList = new ArrayList(map.size());
        arrayList.add(new Pair(entry.getKey(), entry.getValue()));
        do {
            Map.Entry entry2 = (Map.Entry) it.next();
            arrayList.add(new Pair(entry2.getKey(), entry2.getValue()));
        } while (it.hasNext());
        return arrayList;
    }
}
