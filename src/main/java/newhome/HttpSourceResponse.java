package newhome;

import com.meizu.cloud.pushsdk.networking.okio.d;

import java.net.HttpURLConnection;

public class HttpSourceResponse extends CloseableResource {
    public final d source;

    /**
     * The connection argument is not kept; only the source is stored.
     */
    public HttpSourceResponse(HttpURLConnection conn, d source) {
        this.source = source;
    }

}
