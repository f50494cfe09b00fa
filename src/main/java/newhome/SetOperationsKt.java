/*
 * Kotlin-style set operators. Each returns a new set and leaves both inputs unchanged. The
 * LinkedHashSet results keep the receiver's iteration order, and added elements follow it.
 */
package newhome;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SetOperationsKt extends ResourceEnvironment {
    /**
     * The elements become a collection first. If there are none, a copy of the set is returned. If
     * they form a Set, its contains is used to filter. Otherwise removeAll runs on a copy.
     * Example: {1, 2, 3} minus [2, 2] gives {1, 3}.
     */
    public static <T> Set<T> minus(Set<? extends T> set, Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        Collection convertToSetForSetOperation = CollectionsKt.convertToListIfNotCollection(elements);
        if (convertToSetForSetOperation.isEmpty()) {
            return CollectionsKt.toSet((Iterable) set);
        }
        if (convertToSetForSetOperation instanceof Set) {
            Iterable<? extends T> source = set;
            Collection collection = convertToSetForSetOperation;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (T next : source) {
                if (!collection.contains(next)) {
                    linkedHashSet.add(next);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet remaining = new LinkedHashSet((Collection) set);
        remaining.removeAll(convertToSetForSetOperation);
        return remaining;
    }

    /**
     * Drops only the first element equal to the given one, using null-safe equality. Example: {a,
     * b, c} minus b gives {a, c}, and a missing element returns an equal copy.
     */
    public static <T> Set<T> minusElement(Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        boolean removed = false;
        for (Object next : set) {
            boolean skip = true;
            if (removed || !Intrinsics.areEqual(next, element)) {
                skip = false;
            } else {
                removed = true;
            }
            if (!skip) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        int capacity;
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Capacity is the sum of both sizes when the elements' size is known, and otherwise double
        // the set's size. Example: 3 and 4 give 7.
        Integer sizeOrNull = CollectionsKt.collectionSizeOrNull(elements);
        if (sizeOrNull != null) {
            capacity = set.size() + sizeOrNull.intValue();
        } else {
            capacity = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(capacity));
        linkedHashSet.addAll((Collection) set);
        // Receiver elements go first. An added element that is already present keeps its earlier
        // position.
        CollectionsKt.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    /**
     * The element is added last unless it is already present, in which case it keeps its place.
     */
    public static <T> Set<T> plusElement(Set<? extends T> set, T element) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}
