// Stand-in for the one-key login SDK's HTTP helper, called by FormPoster.postForm: posts a form
// body to a URL and returns the reply's text.
package newhome;

import android.content.Context;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class HttpClientHelper {
    private final Context context;
    private final Handler handler;

    public HttpClientHelper(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /** Posts body as a form to url with the given extra headers (may be null); the reply as UTF-8 text. */
    public String post(String url, byte[] body, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                if (body != null) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + code);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream stream = in) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = stream.read(buffer)) != -1) {
                    reply.write(buffer, 0, n);
                }
            }
            if (code >= 400) {
                throw new IOException("HTTP " + code + ": " + reply.toString("UTF-8"));
            }
            return reply.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
