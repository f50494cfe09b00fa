package newhome;

/**
 * The code that the SDK helpers read when they swallow a failure (file hashing, plugin broadcasts,
 * file watching): the failure is dropped and nothing beyond this default code is kept.
 */
public final class ErrorCodes {
    public static final int DEFAULT = 0;

    private ErrorCodes() {
    }

    /**
     * The HTTP status a failed call carried: a response error's, or a refused SSE handshake's.
     * Null when the failure has no response, such as a dropped connection.
     */
    public static Integer extractCode(Throwable throwable) {
        io.ktor.client.statement.HttpResponse response = null;
        if (throwable instanceof io.ktor.client.plugins.ResponseException) {
            response = ((io.ktor.client.plugins.ResponseException) throwable).getResponse();
        } else if (throwable instanceof io.ktor.client.plugins.sse.SSEClientException) {
            response = ((io.ktor.client.plugins.sse.SSEClientException) throwable).getResponse();
        }
        return response != null ? response.getStatus().getValue() : null;
    }
}
