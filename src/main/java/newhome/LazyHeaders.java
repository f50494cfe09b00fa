/*
 * Keeps an unmodifiable map from header name to a list of Glide LazyHeaderFactory objects, and
 * turns it into a name-to-string map only on the first getHeaders call. Each list is joined into
 * one comma-separated string, and a name whose joined value is empty is dropped. The result is
 * cached in a volatile field under double-checked locking. The nested Builder starts from a shared
 * default map holding a User-Agent entry built from the http.agent system property.
 * StringHeaderFactory wraps one fixed string as a header value.
 */
package newhome;

import android.text.TextUtils;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaderFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements Headers {
    /**
     * Stays null until the first getHeaders call. It is volatile so that a thread which sees it
     * set also sees the fully built map inside it.
     */
    public volatile Map cachedHeaders;
    public final Map headers;

    public LazyHeaders(Map map) {
        // The map is wrapped, not copied, so this object cannot write to it, but later changes to
        // the caller's map still show through.
        this.headers = Collections.unmodifiableMap(map);
    }

    /**
     * Calls each factory in list order and appends every non-empty value. A comma follows each
     * value that is not at the last list position, so the values "a" and "b" give "a,b".
     */
    public final String joinValues(List list) {
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String value = ((LazyHeaderFactory) list.get(i)).buildHeader();
            if (!TextUtils.isEmpty(value)) {
                sb.append(value);
                if (i != list.size() - 1) {
                    sb.append(',');
                }
            }
        }
        return sb.toString();
    }

    /**
     * Builds a new map on every call. A name whose factories all return empty or null values gets
     * no entry.
     */
    public final Map buildHeaders() {
        Map map = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            String joined = joinValues((List) entry.getValue());
            if (!TextUtils.isEmpty(joined)) {
                map.put(entry.getKey(), joined);
            }
        }
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the source factories and ignores the cache, so two instances are equal
        // whether or not either has built its string map yet.
        if (obj instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders)obj).headers);
        }
        return false;
    }

    @Override
    public Map getHeaders() {
        // The outer check skips locking once the cache exists. The inner check, made under the
        // lock, stops two threads that both saw null from building the map twice.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    @Override
    public int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }

    /**
     * Header factory that returns the same string on every call. Its equality and hash follow that
     * string.
     */
    public static final class StringHeaderFactory implements LazyHeaderFactory {
        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public String buildHeader() {
            return this.value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof StringHeaderFactory) {
                return this.value.equals(((StringHeaderFactory)obj).value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{value='" + this.value + "'}";
        }
    }

    /**
     * Supplies the header map that a built LazyHeaders wraps. By default this is the shared,
     * unmodifiable DEFAULT_HEADERS.
     */
    public static final class Builder {
        public static final Map DEFAULT_HEADERS;
        /**
         * Static fields initialize in textual order, so this value is set before the static block
         * below reads it. Moving the block above this line would make the block see null.
         */
        public static final String defaultUserAgent = getDefaultUserAgent();
        public Map defaultHeaders = DEFAULT_HEADERS;
        public boolean copyOnModify = true;
        public boolean isUserAgentDefault = true;

        static {
            Map map = new HashMap(2);
            // No User-Agent entry is added when the property is missing or empty, which leaves the
            // default map empty.
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                map.put("User-Agent", Collections.singletonList(new StringHeaderFactory(defaultUserAgent)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(map);
        }

        // Replaces control and non-ASCII characters (tab excepted) with '?'.
        public static String getDefaultUserAgent() {
            String property = System.getProperty("http.agent");
            // A null or empty property is returned unchanged, so the result may be null.
            if (TextUtils.isEmpty(property)) {
                return property;
            }
            int length = property.length();
            StringBuilder sb = new StringBuilder(property.length());
            for (int i = 0; i < length; i++) {
                char charAt = property.charAt(i);
                // Keeps tab and the printable ASCII codes 32 to 126. A newline, for example,
                // becomes '?', while a tab is kept.
                if ((charAt > 31 || charAt == '\t') && charAt < 127) {
                    sb.append(charAt);
                } else {
                    sb.append('?');
                }
            }
            return sb.toString();
        }

        public LazyHeaders build() {
            // Sets copyOnModify before handing over defaultHeaders, which the new object wraps
            // directly rather than copying.
            this.copyOnModify = true;
            return new LazyHeaders(this.defaultHeaders);
        }
    }
}
