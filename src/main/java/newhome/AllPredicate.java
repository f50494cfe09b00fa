/*
 * Tests a value against a list of ObjectPredicate instances and accepts it only if all of them
 * accept it.
 */
package newhome;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts a value only when every predicate accepts it.
 */
public final class AllPredicate implements ObjectPredicate {

    public final List predicates;

    public AllPredicate(List predicates) {
        Intrinsics.checkNotNullParameter(predicates, "predicates");
        this.predicates = predicates;
    }

    @Override
    public boolean test(Object value) {
        Iterable iterable = this.predicates;
        // Predicates run in list order and the first false returns at once, so later ones are
        // never called; an empty list accepts every value.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!((ObjectPredicate) it.next()).test(value)) {
                    return false;
                }
            }
        }
        return true;
    }
}
