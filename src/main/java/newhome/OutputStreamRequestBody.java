/*
 * Base for OkHttp request bodies that are filled by writing to a plain OutputStream. prepareSink
 * must run first: it captures the sink's timeout and the declared length, then installs a wrapping
 * stream in sink for writers to use. The wrapper rejects writes past the declared length and any
 * write after close, and close reports a body that came up short. contentType is always null and
 * wrapRequest returns the request unchanged.
 */
package newhome;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import okhttp3.MediaType;

import okio.BufferedSink;
import okio.Timeout;

public abstract class OutputStreamRequestBody extends RequestBodyBase {
    /**
     * Holds the length last passed to prepareSink and is returned as-is by contentLength(); it is
     * 0 before prepareSink runs.
     */
    public long contentLength;
    /**
     * Set by the wrapper's close. Once it is true, flush becomes a no-op and write throws.
     */
    public boolean closed;
    public OutputStream sink;
    public Timeout timeout;

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    public okhttp3.Request wrapRequest(okhttp3.Request originalRequest) {
        return originalRequest;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final OutputStream getSink() {
        return this.sink;
    }

    public final Timeout getTimeout() {
        return this.timeout;
    }

    // Wraps the sink in a stream that enforces the declared content length (-1 means unknown).
    public void prepareSink(final BufferedSink bufferedSink, long contentLength) {
        this.timeout = bufferedSink.timeout();
        this.contentLength = contentLength;
        OutputStream wrappedOutputStream = new OutputStream() {
            private long bytesWritten = 0L;

            @Override
            public void close() throws IOException {
                // The stream is marked closed before the length check, so it stays closed even
                // when a short body throws here, and in that case bufferedSink is not closed.
                OutputStreamRequestBody.this.closed = true;
                // With contentLength 10 and 8 bytes written, close throws "expected 10 bytes but
                // received 8".
                if (contentLength != -1L && this.bytesWritten < contentLength)
                    throw new ProtocolException(
                            "expected " + contentLength + " bytes but received " + bytesWritten);
                bufferedSink.close();
            }

            @Override
            public void flush() throws IOException {
                if (OutputStreamRequestBody.this.closed) {
                    return;
                }
                bufferedSink.flush();
            }

            @Override
            public void write(int oneByte) throws IOException {
                write(new byte[] { (byte) oneByte }, 0, 1);
            }

            @Override
            public void write(byte[] buffer, int offset, int byteCount) throws IOException {
                if (OutputStreamRequestBody.this.closed) {
                    throw new IOException("closed");
                }
                // Checked before anything is written, so a call that would overflow writes
                // nothing. With 10 declared and 8 written, a 3-byte write throws "expected 10
                // bytes but received 11".
                if (contentLength != -1L && bytesWritten + byteCount > contentLength) {
                    throw new ProtocolException(
                            "expected " + contentLength + " bytes but received "
                                    + (bytesWritten + byteCount));
                }
                bytesWritten += byteCount;
                try {
                    bufferedSink.write(buffer, offset, byteCount);
                } catch (InterruptedIOException e) {
                    // An okio timeout surfaces as an InterruptedIOException; rethrowing it as
                    // SocketTimeoutException keeps the original message.
                    throw new SocketTimeoutException(e.getMessage());
                }
            }
        };
        this.sink = wrappedOutputStream;
    }

}
