/*
 * Abstract request body with factory methods for strings, byte arrays and files. createFromString
 * encodes the text with the media type's charset, or with UTF-8 when the type names none, in which
 * case the type is rewritten to declare it, and then delegates to createFromBytes. The file body
 * reports the file's current length and streams the whole file into the sink on each write,
 * closing the source afterwards.
 */
package newhome;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import okhttp3.MediaType;

public abstract class RequestBody3 {

    public abstract MediaType contentType();

    public abstract void writeTo(okio.BufferedSink cVar) throws IOException;

    public abstract long contentLength() throws IOException;

    public static RequestBody3 createFromString(MediaType contentType, String content) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        if (contentType != null) {
            Charset charset2 = contentType.charset();
            if (charset2 == null) {
                // For example, "text/plain" becomes "text/plain; charset=utf-8", so the declared
                // charset matches the UTF-8 bytes. A null contentType stays null.
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            } else {
                charset = charset2;
            }
        }
        return createFromBytes(contentType, content.getBytes(charset));
    }

    public static RequestBody3 createFromBytes(MediaType contentType, byte[] content) {
        int length = content.length;
        long size = content.length;
        long offset = 0;
        long count = length;
        Charset charset = kotlin.text.Charsets.UTF_8;
        if ((offset | count) < 0L || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Wraps the whole array, starting at offset 0.
        return new ByteArrayRequestBody(contentType, length, content, 0);
    }

    public static RequestBody3 createFromFile(final MediaType contentType, final File file) {
        // A null file fails here, at creation time, not later when the body is written.
        if (file == null) {
            throw new NullPointerException("content == null");
        }
        return new RequestBody3() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Read on each call, so the length follows the file's size at the time of the
                // call.
                return file.length();
            }

            @Override
            public void writeTo(okio.BufferedSink sink) throws IOException {
                okio.Source m = null;
                try {
                    m = okio.Okio.source(file);
                    sink.writeAll(m);
                } finally {
                    // Closes the source even when writeAll throws; the sink is left open for its
                    // owner.
                    if (m != null) okhttp3.internal._UtilCommonKt.closeQuietly(m);
                }
            }
        };
    }
}
