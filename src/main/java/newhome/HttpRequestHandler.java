package newhome;

public interface HttpRequestHandler {
    /**
     * The result is delivered through the continuation when execution resumes.
     */
    Object execute(ResponseData responseData, HttpStatus httpStatus, Headers2 headers2, ByteBody byteBody, io.ktor.http.content.c content, kotlin.coroutines.Continuation continuation);
}
