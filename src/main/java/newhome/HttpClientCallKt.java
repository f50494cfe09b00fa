package newhome;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Headers;
import kotlin.jvm.functions.Function1;

public abstract class HttpClientCallKt {
    /**
     * Wraps the call in a delegating call that serves the given content with the given headers.
     */
    public static final HttpClientCall wrapCall(HttpClientCall call, Headers headers, Function1 content) {
        return new cc2(call.i(), call, content, headers);
    }

    // Bit 1 of mask replaces the headers with the ones taken from call.l().
    public static HttpClientCall wrapCallDefault(HttpClientCall call, Headers headers, Function1 content, int mask,
            Object marker) {
        // Only bit 1 is read. Other bits and the marker are ignored, and content is always used as
        // passed.
        return wrapCall(call, (mask & 1) != 0 ? call.l().getHeaders() : headers, content);
    }
}
