/*
 * A set of Map.Entry values whose contains and remove accept any object. Non-entries give false,
 * and real entries are handed to the subclass's containsEntry and removeEntry.
 */
package newhome;

import java.util.Map;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntrySetBase extends AbstractMutableSet {
    @Override
    public final boolean contains(Object element) {
        if (element instanceof Map.Entry) {
            // The cast selects the Map.Entry overload below, which ends in containsEntry; a null
            // element fails instanceof and returns false.
            return contains((Map.Entry) element);
        }
        return false;
    }

    public abstract boolean containsEntry(Map.Entry entry);

    public abstract boolean removeEntry(Map.Entry entry);

    @Override
    public final boolean remove(Object element) {
        if (element instanceof Map.Entry) {
            return remove((Map.Entry) element);
        }
        return false;
    }

    public final boolean contains(Map.Entry element) {
        // A direct call with null throws NullPointerException here, unlike the Object overload,
        // which returns false; remove follows the same rule.
        Intrinsics.checkNotNullParameter(element, "element");
        Object entry = element;
        if (!(entry instanceof Map.Entry)) {
            entry = null;
        }
        if (entry == null) {
            return false;
        }
        return containsEntry((Map.Entry) entry);
    }

    public final boolean remove(Map.Entry element) {
        Intrinsics.checkNotNullParameter(element, "element");
        Object next = element;
        if (!(next instanceof Map.Entry)) {
            next = null;
        }
        if (next == null) {
            return false;
        }
        return removeEntry((Map.Entry) next);
    }
}
