/*
 * Collects PendingHeader records, each made from a key, a TimedBlock and a set of headers, in
 * insertion order. getEntries returns the internal list itself, so callers see later additions.
 */
package newhome;

import io.ktor.http.Headers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PendingHeaderList {
    public final List entries = new ArrayList();

    public final void addHeader(String key, TimedBlock value, Headers headers) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(headers, "headers");
        ((Collection) this.entries).add(new PendingHeader(key, value, headers));
    }

    public final List getEntries() {
        return this.entries;
    }
}
