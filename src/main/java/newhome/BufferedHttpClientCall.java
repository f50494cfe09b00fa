/*
 * Wraps a Ktor client call around a response whose body has already been read into a byte array.
 * The constructor saves the request and the response with those bytes. It then checks the declared
 * length against the buffered bytes. Because the body sits in memory, the call allows the body to
 * be received more than once.
 */
package newhome;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import kotlin.jvm.internal.Intrinsics;

public final class BufferedHttpClientCall extends HttpClientCall {
    public final byte[] responseBody;
    public final boolean responseComplete;
    
    public BufferedHttpClientCall(HttpClient client, HttpRequestContext request, HttpResponse response, byte[] responseBody) {
        super(client);
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        this.responseBody = responseBody;
        // The request must be saved before the response, and both before the length check, so the
        // call is fully wired before anything can fail.
        this.setRequest(new io.ktor.client.call.SavedHttpRequest(this, request));
        this.setResponse(new io.ktor.client.call.SavedHttpResponse(this, responseBody, response));
        // Compares the Content-Length read from the response headers with the number of buffered
        // bytes, taking the request method into account.
        io.ktor.client.call.UtilsKt.checkContentLength(HttpHeaderUtils.getContentLength(response), responseBody.length, request.getMethod());
        this.responseComplete = true;
    }

    /**
     * Always true once construction finishes, since the body can be replayed from the stored
     * bytes.
     */
    @Override
    public boolean getAllowDoubleReceive() {
        return this.responseComplete;
    }
}
