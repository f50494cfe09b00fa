/*
 * Adapts a lazily created Ktor ByteReadChannel into an OkHttp RequestBody. Each writeTo call
 * invokes block to obtain the channel, wraps it as a blocking InputStream and then an Okio Source,
 * and copies all of it into the sink.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.jvm.javaio.BlockingKt;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class StreamRequestBody extends RequestBody {

    public final Long contentLength;
    public final Function0 block;

    public StreamRequestBody(Long contentLength, Function0 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.contentLength = contentLength;
        this.block = block;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        // A null length is reported as -1, which OkHttp treats as an unknown length.
        Long length = this.contentLength;
        if (length != null) {
            return length.longValue();
        }
        return -1L;
    }

    @Override
    public boolean isOneShot() {
        // Marks the body as writable only once, so OkHttp does not resend it on retries or
        // redirects.
        return true;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        try {
            ByteReadChannel body = (ByteReadChannel) this.block.invoke();
            Source source = Okio.source(BlockingKt.toInputStream(body, null));
            Throwable failure = null;
            try {
                sink.writeAll(source);
            } catch (Throwable writeError) {
                failure = writeError;
            }
            // The source is closed even when writing failed. A close error becomes the failure if
            // writing succeeded; otherwise it is attached to the write error as a suppressed
            // exception.
            if (source != null) {
                try {
                    source.close();
                } catch (Throwable closeError) {
                    if (failure == null) {
                        failure = closeError;
                    } else {
                        kotlin.ExceptionsKt.addSuppressed(failure, closeError);
                    }
                }
            }
            if (failure == null) {
                return;
            }
            throw failure;
        } catch (IOException e) {
            throw e;
        } catch (Throwable error) {
            throw new StreamAdapterIOException(error);
        }
    }
}
