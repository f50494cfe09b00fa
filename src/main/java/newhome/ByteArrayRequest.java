/*
 * Sends a byte array as the POST body of an OkHttp request. The Builder holds the bytes.
 * readBuilder copies the bytes and the media type into the request, createRequestBody wraps them
 * in a RequestBody, and buildRequest posts that body through the inherited request builder.
 */
package newhome;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ByteArrayRequest extends BaseRequest {

    public static final MediaType OCTET_STREAM
        = MediaType.parse("application/octet-stream");

    public MediaType mediaType;
    public byte[] body;

    public ByteArrayRequest(Builder builder) {
        super(builder);
    }

    @Override
    public void readBuilder(BaseRequestBuilder builder) {
        // Casts to Builder, so passing any other BaseRequestBuilder subtype throws
        // ClassCastException.
        applyBuilder((Builder) builder);
    }

    @Override
    public Request buildRequest(RequestBody body) {
        return requestBuilder.post(body).build();
    }

    @Override
    public RequestBody createRequestBody() {
        // A null or zero-length array yields an empty body with no media type, so the fallback
        // type is not sent.
        if (body != null && body.length > 0) {
            return RequestBody.create(mediaType, body);
        } else {
            return RequestBody.create((MediaType)null, new byte[0]);
        }
    }

    public void applyBuilder(Builder builder) {
        body = Builder.extractBody(builder);
        mediaType = Builder.extractMediaType(builder);
        // When the builder carries no media type, application/octet-stream is used.
        if (mediaType == null) {
            mediaType = OCTET_STREAM;
        }
    }

    public static class Builder extends BaseRequestBuilder {

        public byte[] body;
        public MediaType mediaType;

        public Builder(RequestContext context) {
            super(context);
        }

        public Builder setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public static byte[] extractBody(Builder builder) {
            return builder.body;
        }

        public static MediaType extractMediaType(Builder builder) {
            return builder.mediaType;
        }

        @Override
        public ByteArrayRequest build() {
            return new ByteArrayRequest(this);
        }
    }
}
