package newhome;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import okhttp3.MediaType;

import okio.Buffer;
import okio.BufferedSource;

public abstract class ResponseBody2 implements Closeable {

    /**
     * May return null, in which case charset() falls back to UTF-8.
     */
    public abstract MediaType contentType();

    /** Returns the number of bytes in the body. */
    public abstract long contentLength();

    /**
     * Returns the body as a stream.
     *
     * <p>The returned stream is owned by this response body and will be closed when
     * {@link #close()} is called.
     */
    public abstract BufferedSource source();

    /** Returns a new stream that reads the response body. */
    public final InputStream byteStream() {
        return source().inputStream();
    }

    public final Charset charset() {
        MediaType contentType = contentType();
        // UTF-8 is used when there is no content type or the content type names no charset.
        return contentType != null ? contentType.charset(kotlin.text.Charsets.UTF_8) : kotlin.text.Charsets.UTF_8;
    }

    /**
     * Returns the response as a string.
     *
     */
    public final String string() throws IOException {
        BufferedSource source = source();
        // The source is closed even if reading fails, so the body can be read as a string only
        // once.
        try {
            // A byte order mark at the start of the body can override charset().
            return source.readString(okhttp3.internal._UtilJvmKt.readBomAsCharset(source, charset()));
        } finally {
            okhttp3.internal._UtilCommonKt.closeQuietly(source);
        }
    }

    /**
     * Returns a new response body that transmits {@code source}.
     */
    public static ResponseBody2 create(MediaType contentType, long contentLength, BufferedSource source) {
        // The content type may be null, but the source may not.
        if (source == null) {
            throw new NullPointerException("source == null");
        }

        return new ResponseBody2() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return contentLength;
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        };
    }

    /**
     * Returns a new response body that transmits {@code content}.
     */
    public static ResponseBody2 createFromBytes(MediaType contentType, byte[] content) {
        Buffer buffer = new Buffer().write(content);
        // The length comes from the array, for example 5 for five bytes.
        return create(contentType, content.length, buffer);
    }

    @Override
    public void close() {
        // This closes the same source that byteStream reads from.
        okhttp3.internal._UtilCommonKt.closeQuietly(source());
    }
}
