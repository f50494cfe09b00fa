/*
 * Exposes a Ktor CIO HttpHeadersMap through the read-only Headers interface. Names and values are
 * read from the map by offset and turned from CharSequence into String on each access. Names are
 * treated case-insensitively. The names set is computed once, on the first call to names, by
 * walking every offset. entries builds a new set on each call, with one single-value HeaderEntry
 * per offset, so a repeated header shows up as several entries.
 */
package newhome;

import io.ktor.http.Headers;
import io.ktor.http.cio.HttpHeadersMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class HttpHeadersAdapter implements Headers {
    public final HttpHeadersMap headers;

    /**
     * Filled by collectNames with LazyThreadSafetyMode.NONE, which adds no synchronization, so the
     * first access must not happen from several threads at once.
     */
    public final Lazy lazyNamesSet;


    public HttpHeadersAdapter(HttpHeadersMap headers) {

        Intrinsics.checkNotNullParameter(headers, "headers");
        HttpHeadersAdapter t = this;
        Lazy kv = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> collectNames(t));
        this.headers = headers;
        lazyNamesSet = kv;
    }

    @Override
    public Set entries() {
        // Each offset in the map becomes one HeaderEntry, and the set is rebuilt on every call.
        return kotlin.sequences.SequencesKt.toSet(kotlin.sequences.SequencesKt.map(headers.offsets(),
                offset -> entryAt(this, (int) offset)));
    }

    @Override
    public boolean getCaseInsensitiveName() {
        return true;
    }

    @Override
    public List getAll(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Gathers every value stored under name, converted to Strings.
        List values = kotlin.sequences.SequencesKt.toList(
                kotlin.sequences.SequencesKt.map(headers.getAll(name),
                        value -> HttpHeadersAdapter.asString((CharSequence) value)));
        // A missing header gives null rather than an empty list, matching get.
        if (!((Collection) values).isEmpty()) {
            return values;
        }
        return null;
    }

    @Override
    public boolean contains(String key) {
        return Headers.super.contains(key);
    }

    @Override
    public void forEach(Function2 body) {
        Headers.super.forEach(body);
    }

    @Override
    public String get(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Null when the map holds no header named name.
        CharSequence node = headers.get(name);
        if (node != null) {
            return node.toString();
        }
        return null;
    }

    /**
     * Views one header by its offset; key and value are read from the map on each call rather than
     * stored.
     */
    public final class HeaderEntry implements Map.Entry, KMappedMarker {
        public final int index;

        public HeaderEntry(int index) {
            this.index = index;
        }

        @Override
        public String getKey() {
            String str = HttpHeadersAdapter.getHeaders(HttpHeadersAdapter.this).nameAtOffset(index).toString();
            return str;
        }

        @Override
        public List getValue() {
            // Wraps only the value at this offset. Other values of the same name belong to their
            // own entries.
            return CollectionsKt.listOf((HttpHeadersAdapter.getHeaders(HttpHeadersAdapter.this).valueAtOffset(index)).toString());
        }

        @Override
        public Object setValue(Object o) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }


    public static final HttpHeadersMap getHeaders(HttpHeadersAdapter instance) {
        return instance.headers;
    }

    public static final HeaderEntry entryAt(HttpHeadersAdapter adapter, int index) {
        return adapter.new HeaderEntry(index);
    }

    public static final String asString(CharSequence node) {
        Intrinsics.checkNotNullParameter(node, "it");
        return node.toString();
    }

    public static final LinkedHashSet collectNames(HttpHeadersAdapter adapter) {
        // Sized to the map's header count. LinkedHashSet keeps first-seen order and drops exact
        // repeats, so two Set-Cookie headers yield one name, while names that differ only in case
        // are both kept.
        LinkedHashSet names = new LinkedHashSet<String>(adapter.headers.getSize());
        for (Iterator it = adapter.headers.offsets().iterator(); it.hasNext(); ) {
            int index = ((Number) it.next()).intValue();
            names.add(adapter.headers.nameAtOffset(index).toString());
        }
        return names;
    }

    @Override
    public Set names() {
        return this.namesSet();
    }

    public final Set namesSet() {
        return (Set) lazyNamesSet.getValue();
    }
}
