/*
 * Gives a Kotlin read-only collection the equality and hashing rules of java.util.Set. Two sets
 * are equal when they are the same size and one contains all of the other's elements. The hash is
 * the sum of the element hashes, so element order never matters. Both overrides go through the
 * shared static Companion helper, so subclasses do not override equals or hashCode.
 */
package newhome;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractSetBase extends AbstractCollection implements Set, KMappedMarker {
    public static final SetEqualityHelper Companion = new SetEqualityHelper(null);

    public static final class SetEqualityHelper {
        public SetEqualityHelper(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * For sets, equal sizes plus containment in one direction are enough, and containsAll
         * relies on c's own contains.
         */
        public final boolean setEquals(Set c, Set other) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(other, "other");
            return c.size() == other.size() && c.containsAll((Collection) other);
        }

        public final int collectionHashCode(Collection c) {
            Intrinsics.checkNotNullParameter(c, "c");
            int hash = 0;
            // Example: elements 1, 2 and null give 1 + 2 + 0 = 3. An int overflow simply wraps.
            for (Object it : c) {
                hash += it != null ? it.hashCode() : 0;
            }
            return hash;
        }

        public SetEqualityHelper() {
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof Set) && Companion.setEquals(this, (Set) other);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Companion.collectionHashCode(this);
    }
}
