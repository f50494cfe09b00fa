/*
 * Kotlin suspend-style signature: the trailing Continuation receives the result, and the Object
 * return is either that result or the coroutine suspension marker.
 */
package newhome;

import io.ktor.client.request.HttpRequestData;
import io.ktor.http.Headers;
import io.ktor.http.HttpStatusCode;
import io.ktor.utils.io.ByteReadChannel;

public interface HttpRequestHandler {
    Object execute(HttpRequestData responseData, HttpStatusCode httpStatus, Headers headers2, ByteReadChannel byteBody, io.ktor.http.content.OutgoingContent content, kotlin.coroutines.Continuation continuation);
}
