/*
 * Keeps cached HTTP responses in memory, keyed by URL, with each URL mapped to a concurrent set of
 * CachedResponseData. fetch returns every entry for a URL, fetchWithParams returns the first entry
 * whose vary keys match all given filters, and store adds or replaces an entry. None of the
 * methods suspends, even though each takes a Continuation.
 */
package newhome;

import io.ktor.client.plugins.cache.storage.CachedResponseData;
import io.ktor.http.Url;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UrlSetCache implements HttpClientApi {
    public static final Set createLookupSet() {
        return io.ktor.util.collections.ConcurrentSetKt.ConcurrentSet();
    }

    public static final Set createStoreSet() {
        return io.ktor.util.collections.ConcurrentSetKt.ConcurrentSet();
    }

    public final io.ktor.util.collections.ConcurrentMap cache = new io.ktor.util.collections.ConcurrentMap();

    @Override
    public Object fetch(Url url, Continuation continuation) {
        Set set;
        Set set2;
        // A URL that was never stored yields an empty set rather than null.
        set = (Set) this.cache.get(url);
        if (set != null) {
            set2 = set;
        } else {
            set2 = SetsKt.emptySet();
        }
        return set2;
    }

    @Override
    public Object fetchWithParams(Url url, Map map, Continuation continuation) {
        // The lookup creates and keeps an empty set for an unseen URL, so even a miss adds a map
        // entry.
        Set set = (Set) this.cache.computeIfAbsent(url, () -> createLookupSet());
        for (Object item : set) {
            CachedResponseData parameters = (CachedResponseData) item;
            // With no filters, the first entry the set's iterator yields is returned, and the
            // set's iteration order decides which entry that is.
            if (map.isEmpty()) {
                return parameters;
            }
            Set entrySet = map.entrySet();
            boolean allMatch = true;
            if (!entrySet.isEmpty()) {
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String filterKey = (String) entry.getKey();
                    String filterValue = (String) entry.getValue();
                    // Each filter value must equal the entry's vary-key value. Extra vary keys on
                    // the entry are ignored, so filter {A=x} matches an entry with {A=x, B=y},
                    // while a key the entry lacks reads as null and fails against a non-null
                    // filter.
                    Object paramValue = parameters.getVaryKeys().get(filterKey);
                    if (!Intrinsics.areEqual(paramValue, filterValue)) {
                        allMatch = false;
                        break;
                    }
                }
            }
            if (allMatch) {
                return parameters;
            }
        }
        // Null when no entry matches or the URL has no entries.
        return null;
    }

    @Override
    public Object store(final Url url, final CachedResponseData parameters, Continuation continuation) {
        Set orPut = (Set) this.cache.computeIfAbsent(url, () -> createStoreSet());
        // add returns false when an equal entry is already present; removing it and adding again
        // puts the new object in its place.
        if (!orPut.add(parameters)) {
            orPut.remove(parameters);
            orPut.add(parameters);
        }
        return Unit.INSTANCE;
    }
}
