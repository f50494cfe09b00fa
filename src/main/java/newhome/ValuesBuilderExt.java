/*
 * Static helpers on ktor's StringValuesBuilder, plus set equality and hashing. The public wrappers
 * equalSets and combineHash delegate to their Impl versions.
 */
package newhome;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValuesBuilderExt {
    public static final boolean equalSets(Set set, Set set2) {
        return equalSetsImpl(set, set2);
    }

    public static final int combineHash(Set set, int i) {
        return combineHashImpl(set, i);
    }

    public static final io.ktor.util.StringValuesBuilder appendAll(final io.ktor.util.StringValuesBuilder values, io.ktor.util.StringValuesBuilder builder) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Appends each name's value list from builder into values, adding to any existing values
        // rather than replacing them. Returns values for chaining.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) builder.entries()) {
            values.appendAll((String) entry.getKey(), (Iterable) (List) entry.getValue());
        }
        return values;
    }

    public static final io.ktor.util.StringValuesBuilder setIfAbsent(final io.ktor.util.StringValuesBuilder values, String name, String value) {
        Intrinsics.checkNotNullParameter(values, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        // An existing name keeps its values untouched; only a missing name gets the single value.
        if (!values.contains(name)) {
            values.set(name, value);
        }
        return values;
    }

    public static final boolean equalSetsImpl(Set set, Set set2) {
        // Null-aware equality, so two null sets count as equal.
        return Intrinsics.areEqual(set, set2);
    }

    public static final int combineHashImpl(Set set, int i) {
        // Mixes the set's hash into i with multiplier 31; for example, i = 2 and a set hash of 5
        // give 67.
        return (i * 31) + set.hashCode();
    }
}
