package newhome;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Headers;
import kotlin.jvm.functions.Function1;

public abstract class HttpClientCallKt {
    /**
     * Wraps the call in a delegating call that serves the given content with the given headers.
     */
    public static final HttpClientCall wrapCall(HttpClientCall call, Headers headers, Function1 content) {
        return io.ktor.client.call.DelegatedCallKt.replaceResponse(call, headers, content);
    }

    // Bit 1 of mask replaces the headers with the call response's own.
    public static HttpClientCall wrapCallDefault(HttpClientCall call, Headers headers, Function1 content, int mask,
            Object marker) {
        // Only bit 1 is read. Other bits and the marker are ignored, and content is always used as
        // passed.
        return wrapCall(call, (mask & 1) != 0 ? call.getResponse().getHeaders() : headers, content);
    }
}
