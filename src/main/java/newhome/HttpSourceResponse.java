/*
 * Holds the buffered body source of an HTTP response; the connection passed to the constructor is
 * not kept.
 */
package newhome;

import okio.BufferedSource;

import java.net.HttpURLConnection;

public class HttpSourceResponse extends CloseableResource {
    public final BufferedSource source;

    public HttpSourceResponse(HttpURLConnection conn, BufferedSource source) {
        this.source = source;
    }

}
