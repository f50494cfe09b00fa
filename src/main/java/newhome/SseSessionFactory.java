/*
 * Adapts a Ktor response into a DefaultClientSSESession when the request is an SSE request that is
 * not a reconnection and the status and content type qualify. In every other case it returns null.
 */
package newhome;

import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.client.plugins.sse.SSEClientContent;
import io.ktor.client.request.HttpRequestData;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.request.ResponseAdapter;
import io.ktor.http.ContentType;
import io.ktor.http.Headers;
import io.ktor.http.HttpHeaders;
import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteReadChannel;
import java.util.Objects;
import kotlin.coroutines.CoroutineContext;

public final class SseSessionFactory implements ResponseAdapter {
    @Override
    public Object adapt(HttpRequestData data, HttpStatusCode status, Headers headers, ByteReadChannel responseBody, OutgoingContent outgoingContent,
            CoroutineContext callContext) {
        // A missing Content-Type header leaves contentType null, which never equals the event
        // stream type.
        String contentTypeHeader = headers.get(HttpHeaders.INSTANCE.getContentType());
        ContentType contentType;
        if (contentTypeHeader != null) {
            contentType = ContentType.Companion.parse(contentTypeHeader);
        } else {
            contentType = null;
        }
        // Plain requests and SSE reconnection requests skip the status check and fall through to
        // null.
        if (HttpRequestKt.isSseRequest(data) && !HttpRequestKt.isSseReconnectionRequest(data)) {
            // Parameters are stripped before comparing, so status 200 with text/event-stream;
            // charset=utf-8 matches, while status 200 with text/plain does not.
            HttpStatusCode.Companion statusCodes = HttpStatusCode.Companion;
            // && binds tighter than ||. Status OK also needs the matching content type, while
            // status No Content opens a session whatever the content type.
            if (Objects.equals(status, statusCodes.getOK())
                    && Objects.equals(contentType != null ? contentType.withoutParameters() : null, ContentType.Text.INSTANCE.getEventStream())
                    || Objects.equals(status, statusCodes.getNoContent())) {
                // Throws ClassCastException if outgoingContent is not an SSEClientContent.
                SSEClientContent sseContent = (SSEClientContent) outgoingContent;
                // The session is built from the request's SSE content and the raw response body
                // channel.
                return new DefaultClientSSESession(sseContent, responseBody);
            }
        }
        return null;
    }
}
