/*
 * Holds HTTP-style headers as a map from lowercased names to lists of values, compared and hashed
 * by that map alone. The nested builder a fills a LinkedHashMap either from scratch or by copying
 * an existing instance's lists, and its b() wraps a copy of that map in a new NetworkHeaders.
 * Names are lowercased with Locale.ROOT on every write and on lookup, so names that differ only in
 * case share one entry.
 */
package coil3.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkHeaders {
    public static final b b = new b(null);
    /**
     * An empty instance, made from a fresh builder with no entries.
     */
    public static final NetworkHeaders c_3 = new a().b();
    public final Map data;

    public NetworkHeaders(Map map, DefaultConstructorMarker marker) {
        this(map);
    }

    /**
     * Static accessor that the builder's copy constructor uses to read another instance's map.
     */
    public static final Map a(NetworkHeaders headers) {
        return headers.data;
    }

    public final Map b() {
        return this.data;
    }

    /**
     * Returns the last value stored for the name: for values ["a","b"] it returns "b". A missing
     * name or an empty list gives null.
     */
    public final String c(String key) {
        List list = (List) this.data.get(key.toLowerCase(Locale.ROOT));
        if (list != null) {
            return (String) CollectionsKt.lastOrNull(list);
        }
        return null;
    }

    public final a d() {
        return new a(this);
    }

    public NetworkHeaders(Map map) {
        this.data = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their maps hold equal names and equal value lists in the
        // same per-name order.
        if (obj instanceof NetworkHeaders) {
            return Intrinsics.areEqual(this.data, ((NetworkHeaders) obj).data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkHeaders(data=" + this.data + ')';
    }

    public static final class a {
        public final Map a_4;

        /**
         * Copies each value list into a new mutable list, so appending through this builder does
         * not add to the source instance's lists.
         */
        public a(NetworkHeaders headers) {
            Map map = NetworkHeaders.a(headers);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                linkedHashMap.put(entry.getKey(), CollectionsKt.toMutableList((Collection) entry.getValue()));
            }
            this.a_4 = linkedHashMap;
        }

        public a() {
            this.a_4 = new LinkedHashMap();
        }

        /**
         * Replaces all existing values for the name with this single value.
         */
        public final a c(String key, String value) {
            Map map = this.a_4;
            String lowerCase = key.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            map.put(lowerCase, CollectionsKt.mutableListOf(new String[]{value}));
            return this;
        }

        /**
         * Replaces the name's values with a mutable copy of the given list.
         */
        public final a d(String key, List values) {
            Map map = this.a_4;
            String lowerCase = key.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            map.put(lowerCase, CollectionsKt.toMutableList((Collection) values));
            return this;
        }

        /**
         * Appends instead of replacing: a("Accept","x") followed by a("accept","y") leaves
         * ["x","y"] under "accept".
         */
        public final a a(String key, String value) {
            Map map = this.a_4;
            String lowerCase = key.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Object obj = map.get(lowerCase);
            if (obj == null) {
                obj = new ArrayList();
                map.put(lowerCase, obj);
            }
            ((List) obj).add(value);
            return this;
        }

        /**
         * Each call wraps a new copy of the builder's map, so names added or removed later do not
         * change an instance already built.
         */
        public final NetworkHeaders b() {
            return new NetworkHeaders(kotlin.collections.MapsKt.toMap(this.a_4), null);
        }
    }

    public static final class b {
        public b(DefaultConstructorMarker marker) {
            this();
        }

        public b() {
        }
    }
}
