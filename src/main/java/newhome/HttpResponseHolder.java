/*
 * Bundles a ktor CIO header map with a CharArrayBuilder, both required non-null, and releases them
 * together on close. close and releaseResources do the same work, releasing the builder before the
 * headers.
 */
package newhome;

import io.ktor.http.cio.HttpHeadersMap;
import io.ktor.http.cio.internals.CharArrayBuilder;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpResponseHolder implements Closeable {
    public final HttpHeadersMap headers;
    public final CharArrayBuilder builder;

    public HttpResponseHolder(HttpHeadersMap headers, CharArrayBuilder builder) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.headers = headers;
        this.builder = builder;
    }

    @Override
    public void close() {
        releaseResources();
    }

    public final void releaseResources() {
        builder.release();
        headers.release();
    }
}
