/*
 * OkHttp ResponseBody built from a content-type string, a length and an already open source, all
 * stored as given. contentType parses the string on each call, returning null when it is null or
 * unparsable.
 */
package newhome;

import okhttp3.MediaType;
import okio.BufferedSource;

public final class RawResponseBody extends okhttp3.ResponseBody {
    public final BufferedSource bodySource;
    public final String contentType;
    public final long contentLength;

    public RawResponseBody(String contentType, long contentLength, BufferedSource bodySource) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public MediaType contentType() {
        String str = this.contentType;
        if (str != null) {
            return MediaType.parse(str);
        }
        return null;
    }

    @Override
    public BufferedSource source() {
        // Returns the same source on every call, so the body bytes can be read through it once.
        return this.bodySource;
    }
}
