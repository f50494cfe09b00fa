/*
 * Declares a two-method contract whose methods each take a cached response, a request, Options and
 * a Continuation; method a also takes a freshly received response. b_3 supplies a
 * DefaultCacheStrategy as the default implementation. ReadResult and WriteResult are small value
 * holders built around a NetworkResponse.
 */
package coil3.network;

import coil3.network.internal.DefaultCacheStrategy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import coil3.request.Options;

public interface b {
    /**
     * Points at the single instance of the nested class a, which declares no other members.
     */
    public static final a a_4 = a.a;
    public static final b b_3 = new DefaultCacheStrategy();

    /**
     * A trailing Continuation and an Object return are the shape of a Kotlin suspending function,
     * so a caller may receive a suspension marker rather than the result.
     */
    Object a(NetworkResponse cachedResponse, NetworkRequest request, NetworkResponse response, Options options, Continuation continuation);

    Object b(NetworkResponse cachedResponse, NetworkRequest request, Options options, Continuation continuation);

    public static final class a {
        public static final a a = new a();
    }

    public static final class ReadResult {
        /**
         * Set to null here and assigned nowhere else, so a() returns null for every instance.
         */
        public final NetworkRequest request = null;
        public final NetworkResponse response;

        public ReadResult(NetworkResponse response) {
            this.response = response;
        }

        public final NetworkRequest a() {
            return this.request;
        }

        public final NetworkResponse b() {
            return this.response;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares both fields; with request always null, equality in practice depends on
            // response alone.
            return (obj instanceof ReadResult) && Intrinsics.areEqual(this.request, ((ReadResult) obj).request) && Intrinsics.areEqual(this.response, ((ReadResult) obj).response);
        }

        @Override
        public int hashCode() {
            NetworkRequest networkRequest = this.request;
            // Computes 31 times the request hash plus the response hash, with null counting as 0.
            // Because request is null, the result equals the response's hash, or 0 when the
            // response is null too.
            int hashCode = (networkRequest != null ? networkRequest.hashCode() : 0) * 31;
            NetworkResponse cacheResponse = this.response;
            return hashCode + (cacheResponse != null ? cacheResponse.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ReadResult(request=" + this.request + ", response=" + this.response + ')';
        }
    }

    public static final class WriteResult {
        public static final a b = new a(null);
        /**
         * A shared instance whose response is null, built through the no-argument constructor.
         */
        public static final WriteResult c = new WriteResult();
        public final NetworkResponse response;

        public WriteResult(NetworkResponse response) {
            this.response = response;
        }

        public final NetworkResponse a() {
            return this.response;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof WriteResult) && Intrinsics.areEqual(this.response, ((WriteResult) obj).response);
        }

        @Override
        public int hashCode() {
            NetworkResponse cacheResponse = this.response;
            // A null response hashes to 0, the same value the shared instance c gives.
            if (cacheResponse != null) {
                return cacheResponse.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "WriteResult(response=" + this.response + ')';
        }

        public WriteResult() {
            this(null);
        }

        public static final class a {
            public a(DefaultConstructorMarker marker) {
                this();
            }

            public a() {
            }
        }
    }
}
