/*
 * Closing casts itself to HttpSourceResponse and closes that response's source through OkHttp's
 * closeQuietly.
 */
package newhome;

import java.io.Closeable;

public abstract class CloseableResource implements Closeable, AutoCloseable {
    @Override
    public void close() {
        okhttp3.internal._UtilCommonKt.closeQuietly(((HttpSourceResponse) this).source);
    }
}
