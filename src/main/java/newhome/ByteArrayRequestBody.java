/*
 * Exposes a byte-array slice as an OkHttp request body: the given media type and length are
 * reported unchanged, and writeTo copies contentLength bytes from offset into the sink.
 */
package newhome;

import java.io.IOException;
import okhttp3.MediaType;

public class ByteArrayRequestBody extends RequestBody3 {
    public final MediaType contentType;
    public final int contentLength;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType contentType, int contentLength, byte[] content, int offset) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public void writeTo(okio.BufferedSink sink) throws IOException {
        // offset plus contentLength must lie within content, or okio throws.
        sink.write(this.content, this.offset, this.contentLength);
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }
}
