/*
 * Represents an HTTP request method as a value object wrapping its name string. Seven standard
 * methods exist as shared constants, which are also gathered in DefaultMethods. The Companion
 * exposes them through getters plus fromName, which maps a name to its shared constant. Equality,
 * hashing and toString all rest on the name alone, so new HttpMethod("GET") equals GET even though
 * it is a different object.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpMethod {
    /**
     * Method name as given, compared case-sensitively; it is never null because the constructor
     * rejects null.
     */
    public final String value;
    public static final HttpMethod GET = new HttpMethod("GET");
    public static final HttpMethod POST = new HttpMethod("POST");
    public static final HttpMethod PUT = new HttpMethod("PUT");
    public static final HttpMethod PATCH = new HttpMethod("PATCH");
    public static final HttpMethod DELETE = new HttpMethod("DELETE");
    public static final HttpMethod HEAD = new HttpMethod("HEAD");
    public static final HttpMethod OPTIONS = new HttpMethod("OPTIONS");
    /**
     * List order is GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS. It is built after the seven
     * constants because static initializers run top to bottom, so moving this line above them
     * would fill the list with nulls.
     */
    public static final List<HttpMethod> DefaultMethods = CollectionsKt.listOf(GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS);
    public static final Companion Companion = new Companion(null);

    public static List getDefaultMethods() {
        return DefaultMethods;
    }

    public static HttpMethod getDelete() {
        return DELETE;
    }

    public static HttpMethod getGet() {
        return GET;
    }

    public static HttpMethod getHead() {
        return HEAD;
    }

    public static HttpMethod getOptions() {
        return OPTIONS;
    }

    public static HttpMethod getPatch() {
        return PATCH;
    }

    public static HttpMethod getPost() {
        return POST;
    }

    public static HttpMethod getPut() {
        return PUT;
    }

    public HttpMethod(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpMethod)) {
            return false;
        }
        String strValue = this.value;
        // Only the name decides equality, matching hashCode below so instances behave as map and
        // set keys.
        return Intrinsics.areEqual(strValue, ((HttpMethod) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Instance accessors that delegate to the outer class's statics; the marker constructor just
     * forwards to the no-arg one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List<HttpMethod> getDefaultMethods() {
            return HttpMethod.getDefaultMethods();
        }

        public final HttpMethod getDelete() {
            return HttpMethod.getDelete();
        }

        public final HttpMethod getGet() {
            return HttpMethod.getGet();
        }

        public final HttpMethod getHead() {
            return HttpMethod.getHead();
        }

        public final HttpMethod getOptions() {
            return HttpMethod.getOptions();
        }

        public final HttpMethod getPatch() {
            return HttpMethod.getPatch();
        }

        public final HttpMethod getPost() {
            return HttpMethod.getPost();
        }

        public final HttpMethod getPut() {
            return HttpMethod.getPut();
        }

        public Companion() {
        }

        // Returns the shared instance for a known method, otherwise a new one
        public final HttpMethod fromName(String method) {
            // Matching is exact and case-sensitive, in DefaultMethods order. "POST" returns the
            // POST constant, while "post" or "TRACE" falls through to a new instance that equals
            // no constant.
            Intrinsics.checkNotNullParameter(method, "method");
            if (Intrinsics.areEqual(method, getGet().getValue())) {
                return getGet();
            }
            if (Intrinsics.areEqual(method, getPost().getValue())) {
                return getPost();
            }
            if (Intrinsics.areEqual(method, getPut().getValue())) {
                return getPut();
            }
            if (Intrinsics.areEqual(method, getPatch().getValue())) {
                return getPatch();
            }
            if (Intrinsics.areEqual(method, getDelete().getValue())) {
                return getDelete();
            }
            if (Intrinsics.areEqual(method, getHead().getValue())) {
                return getHead();
            }
            if (Intrinsics.areEqual(method, getOptions().getValue())) {
                return getOptions();
            }
            // Unknown names are not cached, so each call yields a fresh object; compare with
            // equals, not ==.
            return new HttpMethod(method);
        }
    }
}
