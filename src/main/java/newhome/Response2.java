/*
 * A small, immutable view of an HTTP response built from a mutable builder. It copies the request,
 * status code, message and body out of the builder at construction. After that, changes to the
 * builder do not affect the response.
 */
package newhome;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class Response2 {
    public final ResponseBody body;
    public final int code;
    public final String message;
    public final Request request;
    
    /**
     * Reads the builder's fields through its static accessors. The request must be set before
     * toString is called, since toString reads its URL.
     */
    public Response2(ResponseBuilder builder) {
        this.request = ResponseBuilder.getRequest(builder);
        this.code = ResponseBuilder.getCode(builder);
        this.message = ResponseBuilder.getMessage(builder);
        ResponseBuilder.getHeaders(builder).build();
        this.body = ResponseBuilder.getBody(builder);
        ResponseBuilder.getProtocol(builder);
        ResponseBuilder.getHandshake(builder);
        ResponseBuilder.getResponse(builder);
    }
    
    @Override
    public String toString() {
        // The protocol part of the output is always empty.
        return ("Response{protocol=" + "" + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url() + "}");
    }
    
    public static class ResponseBuilder {
        public ResponseBody body;
        /**
         * Stays -1 until a caller assigns a real status code.
         */
        public int code= -1;
        public String message;
        public Request request;
        public Headers.Builder headers= new Headers.Builder();

        public static Request getRequest(ResponseBuilder builder) {
            return builder.request;
        }

        public static int getCode(ResponseBuilder builder) {
            return builder.code;
        }

        public static String getMessage(ResponseBuilder builder) {
            return builder.message;
        }

        public static Headers.Builder getHeaders(ResponseBuilder builder) {
            return builder.headers;
        }

        public static ResponseBody getBody(ResponseBuilder builder) {
            return builder.body;
        }

        public static Response2 getProtocol(ResponseBuilder ignored) {
            return null;
        }

        public static Response2 getHandshake(ResponseBuilder ignored) {
            return null;
        }

        public static Response2 getResponse(ResponseBuilder ignored) {
            return null;
        }
    }
}
