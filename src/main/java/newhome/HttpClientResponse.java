package newhome;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpResponseData;
import io.ktor.client.statement.HttpResponse;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientResponse extends HttpResponse {
    public final ByteBody body;
    public final HttpClientCall call;
    public final CoroutineContext coroutineContext;
    public final DslResult headers;
    public final GmtDate requestTime;
    public final GmtDate responseTime;
    public final ProtocolVersion version;
    public final HttpStatus status;

    /**
     * Copies every field once at construction, so later changes to responseData are not seen.
     */
    public HttpClientResponse(HttpClientCall call, HttpResponseData responseData) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        this.call = call;
        this.coroutineContext = responseData.getCallContext();
        this.status = responseData.getStatusCode();
        this.version = responseData.getVersion();
        this.requestTime = responseData.getRequestTime();
        this.responseTime = responseData.getResponseTime();
        Object rawBody = responseData.getBody();
        // A body that is not a ByteBody, or a null body, is replaced by the shared empty body.
        // getContent therefore never returns null.
        if (!(rawBody instanceof ByteBody)) {
            rawBody = null;
        }
        ByteBody byteBody = (ByteBody) rawBody;
        this.body = byteBody == null ? ByteBody.Companion.getEmpty() : byteBody;
        this.headers = responseData.getHeaders();
    }

    @Override
    public HttpClientCall getCall() {
        return this.call;
    }

    @Override
    public ByteBody getContent() {
        return this.body;
    }

    @Override
    public GmtDate getRequestTime() {
        return this.requestTime;
    }

    @Override
    public GmtDate getResponseTime() {
        return this.responseTime;
    }

    @Override
    public HttpStatus getStatus() {
        return this.status;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public DslResult getHeaders() {
        return this.headers;
    }

    @Override
    public ProtocolVersion getVersion() {
        return this.version;
    }
}
