/*
 * Adapts ktor's HttpResponseData into an HttpResponse bound to a given HttpClientCall. It copies
 * status, version, timestamps, headers and call context once at construction. The getters then
 * only return those stored values.
 */
package newhome;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpResponseData;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientResponse extends HttpResponse {
    public final ByteReadChannel body;
    public final HttpClientCall call;
    public final CoroutineContext coroutineContext;
    public final Headers headers;
    public final GMTDate requestTime;
    public final GMTDate responseTime;
    public final HttpProtocolVersion version;
    public final HttpStatusCode status;

    public HttpClientResponse(HttpClientCall call, HttpResponseData responseData) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        this.call = call;
        // The response runs in the coroutine context of the call that produced the data.
        this.coroutineContext = responseData.getCallContext();
        this.status = responseData.getStatusCode();
        this.version = responseData.getVersion();
        this.requestTime = responseData.getRequestTime();
        this.responseTime = responseData.getResponseTime();
        // Only a ByteReadChannel body is used as is. Any other body type, or no body, is replaced
        // by an empty channel, so getRawContent never returns null.
        Object rawBody = responseData.getBody();
        if (!(rawBody instanceof ByteReadChannel)) {
            rawBody = null;
        }
        ByteReadChannel byteBody = (ByteReadChannel) rawBody;
        this.body = byteBody == null ? ByteReadChannel.Companion.getEmpty() : byteBody;
        this.headers = responseData.getHeaders();
    }

    @Override
    public HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public ByteReadChannel getRawContent() {
        return this.body;
    }

    @Override
    public GMTDate getRequestTime() {
        return this.requestTime;
    }

    @Override
    public GMTDate getResponseTime() {
        return this.responseTime;
    }

    @Override
    public HttpStatusCode getStatus() {
        return this.status;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public HttpProtocolVersion getVersion() {
        return this.version;
    }
}
