/*
 * Presents an existing Ktor HttpResponse under a different call, with replaced headers and a raw
 * body produced from the original response by a supplied function. Status, protocol version and
 * request and response times are read from the original on every access, while the coroutine
 * context is copied from it once at construction. The headers given here are returned as they are,
 * without merging the original's.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingHttpResponse extends HttpResponse {
    public final HttpClientCall call;
    public final HttpResponse origin;
    /**
     * Maps the original response to a body channel; it is invoked anew on every getRawContent
     * call.
     */
    public final Function1 content;
    public final Headers headers;
    public final CoroutineContext coroutineContext;

    public DelegatingHttpResponse(HttpClientCall call, HttpResponse origin, Function1 content, Headers headers) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.call = call;
        this.origin = origin;
        this.content = content;
        this.headers = headers;
        this.coroutineContext = origin.getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public ByteReadChannel getRawContent() {
        // Whether repeated calls yield the same channel depends entirely on what the content
        // function returns.
        return (ByteReadChannel) this.content.invoke(this.origin);
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public GMTDate getRequestTime() {
        return this.origin.getRequestTime();
    }

    @Override
    public GMTDate getResponseTime() {
        return this.origin.getResponseTime();
    }

    @Override
    public HttpStatusCode getStatus() {
        return this.origin.getStatus();
    }

    @Override
    public HttpProtocolVersion getVersion() {
        return this.origin.getVersion();
    }
}
