/*
 * A multimap from names to lists of strings, implementing Ktor's StringValues. The constructor
 * copies each incoming list into a new ArrayList. It stores the copies in either a
 * case-insensitive map or an insertion-ordered LinkedHashMap, so later changes to the caller's
 * lists do not show here. getAll, contains and get all read through listForKey. entries and names
 * return unmodifiable views. equals and hashCode combine the case flag with the entry set.
 */
package newhome;

import io.ktor.util.StringValues;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class StringValuesImpl implements StringValues {
    public final boolean caseInsensitive;
    public final Map values;

    public StringValuesImpl(boolean z, Map values) {
        Map createCaseInsensitive;
        Intrinsics.checkNotNullParameter(values, "values");
        this.caseInsensitive = z;
        if (z) {
            createCaseInsensitive = io.ktor.util.CollectionsKt.caseInsensitiveMap();
        } else {
            createCaseInsensitive = new LinkedHashMap();
        }
        // Each element is cast to String while copying, so a non-String element throws
        // ClassCastException. In case-insensitive mode, keys that differ only in case collapse,
        // and the later entry in iteration order wins.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            int size = list.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add((String) list.get(i));
            }
            createCaseInsensitive.put(str, arrayList);
        }
        this.values = createCaseInsensitive;
    }

    @Override
    public Set entries() {
        return io.ktor.util.CollectionsJvmKt.unmodifiable(this.values.entrySet());
    }

    @Override
    public final boolean getCaseInsensitiveName() {
        return this.caseInsensitive;
    }

    @Override
    public List getAll(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Returns the stored list, or null when the name is absent; in case-insensitive mode
        // "Accept" and "accept" reach the same list.
        return listForKey(name);
    }

    @Override
    public boolean contains(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A name mapped to an empty list still counts as present.
        return listForKey(name) != null;
    }

    @Override
    public void forEach(Function2 body) {
        Intrinsics.checkNotNullParameter(body, "body");
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            body.invoke((String) entry.getKey(), (List) entry.getValue());
        }
    }

    public final List listForKey(String name) {
        return (List) this.values.get(name);
    }

    @Override
    public String get(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        List list = listForKey(name);
        if (list != null) {
            // Yields null both for a missing name and for an empty list.
            return (String) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    @Override
    public Set names() {
        return io.ktor.util.CollectionsJvmKt.unmodifiable(this.values.keySet());
    }

    @Override
    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public String toString() {
        // The printed flag is the negation of caseInsensitive, so a case-insensitive instance
        // shows case=false.
        return "StringValues(case=" + (!this.caseInsensitive) + ") " + entries();
    }

    public StringValuesImpl(boolean z, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin default-argument bridge: mask bit 1 forces caseInsensitive to false, and bit 2
        // substitutes an empty map.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValues)) {
            return false;
        }
        // Two instances with the same entries but different case modes are not equal.
        if (this.caseInsensitive != ((StringValues) other).getCaseInsensitiveName()) {
            return false;
        }
        return HeadersKt.setEquals(entries(), ((StringValues) other).entries());
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the case flag's hash times 31 before mixing in the entries, so it
        // follows the same two inputs as equals.
        return HeadersKt.setHash(entries(), Boolean.hashCode(this.caseInsensitive) * 31);
    }
}
