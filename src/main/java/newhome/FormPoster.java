/*
 * Base for classes that post raw form bodies. The constructor builds an HttpClientHelper from the
 * context and handler, and postForm sends the bytes through it.
 */
package newhome;

import android.content.Context;
import android.os.Handler;

import java.io.IOException;

public abstract class FormPoster {

    public HttpClientHelper client;
    public Context context;

    public FormPoster(Context context, Handler handler) {
        this.client = new HttpClientHelper(context, handler);
        this.context = context;
    }

    public String postForm(String url, byte[] body) throws IOException {
        if (url != null) {
            return this.client.post(url, body, null);
        }
        // A null URL is rejected here before the client is reached.
        throw new IllegalArgumentException("postToServerForm request null");
    }
}
