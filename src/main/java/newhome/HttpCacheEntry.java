/*
 * Holds one cached HTTP response with its body bytes, expiry date and vary keys, plus a snapshot
 * of the response headers copied at construction. Equality and hashing use only the vary keys, and
 * refreshResponse wraps the stored request, response and body in a new call.
 */
package newhome;

import io.ktor.client.HttpClient;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HeadersBuilder;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class HttpCacheEntry {
    public final byte[] body;
    public final GmtDate expires;
    public final Headers headers;
    public final HttpResponse response;
    public final Map varyKeys;

    public HttpCacheEntry(GmtDate expires, Map varyKeys, HttpResponse response, byte[] body) {
        Intrinsics.checkNotNullParameter(expires, "expires");
        Intrinsics.checkNotNullParameter(varyKeys, "varyKeys");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(body, "body");
        this.expires = expires;
        this.varyKeys = varyKeys;
        this.response = response;
        this.body = body;
        Headers.Companion companion = Headers.Companion;
        // The response headers are copied into a new builder once, here, so getHeaders returns the
        // same snapshot on every call.
        HeadersBuilder builder = new HeadersBuilder(8);
        builder.appendAll(response.getHeaders());
        this.headers = builder.build();
    }

    public final byte[] getBody() {
        return this.body;
    }

    public final GmtDate getExpires() {
        return this.expires;
    }

    public final HttpResponse getResponse() {
        return this.response;
    }

    public final Headers getHeaders() {
        return this.headers;
    }

    public final Map getVaryKeys() {
        return this.varyKeys;
    }

    /**
     * Entries with different bodies or expiry dates are still equal when their vary-key maps are
     * equal, which matches hashCode below.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof HttpCacheEntry)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        return Intrinsics.areEqual(this.varyKeys, ((HttpCacheEntry) obj).varyKeys);
    }

    /**
     * Each call builds a new SavedHttpCall on the stored call's client and request, so no two
     * returned responses share a call object.
     */
    public final HttpResponse refreshResponse() {
        HttpClient client = this.response.getCall().getClient();
        return new io.ktor.client.call.SavedHttpCall(client, this.response.getCall().getRequest(), this.response, this.body).getResponse();
    }

    @Override
    public int hashCode() {
        return this.varyKeys.hashCode();
    }
}
