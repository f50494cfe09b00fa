package newhome;

import io.ktor.http.Headers;
import io.ktor.utils.io.ByteReadChannel;

public interface HttpRequestHandler {
    /**
     * The result is delivered through the continuation when execution resumes.
     */
    Object execute(ResponseData responseData, HttpStatus httpStatus, Headers headers2, ByteReadChannel byteBody, io.ktor.http.content.OutgoingContent content, kotlin.coroutines.Continuation continuation);
}
