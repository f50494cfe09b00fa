package newhome;

import io.ktor.http.cio.HttpHeadersMap;

import java.io.Closeable;

public abstract class HttpResponseHolder implements Closeable {
    public final HttpHeadersMap headers;
    public final TextSource builder;

    public HttpResponseHolder(HttpHeadersMap headers, TextSource builder) {
        ParamChecks.checkNotNullParameter(headers, "headers");
        ParamChecks.checkNotNullParameter(builder, "builder");
        this.headers = headers;
        this.builder = builder;
    }

    @Override
    public void close() {
        releaseResources();
    }

    /**
     * Releases builder before headers. Being final, subclasses cannot reorder or skip either
     * release, and close delegates here.
     */
    public final void releaseResources() {
        builder.release();
        headers.release();
    }
}
