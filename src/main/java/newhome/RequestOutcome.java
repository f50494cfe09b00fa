/*
 * Immutable result of one HTTP request. It holds the request builder, which must be non-null, plus
 * a status code, an optional response and an optional error, all set once in the constructor.
 */
package newhome;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;
import kotlin.jvm.internal.Intrinsics;

public final class RequestOutcome {

    public final HttpRequestBuilder request;
    public final HttpResponse response;
    public final int statusCode;
    public final Throwable error;

    /**
     * Parameters come in the order request, statusCode, response, error, which differs from the
     * order the fields are declared in.
     */
    public RequestOutcome(HttpRequestBuilder request, int statusCode, HttpResponse response, Throwable error) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
        this.statusCode = statusCode;
        this.response = response;
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final HttpRequestBuilder getRequest() {
        return this.request;
    }

    public final HttpResponse getResponse() {
        return this.response;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
