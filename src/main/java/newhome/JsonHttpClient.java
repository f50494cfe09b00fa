/*
 * Sends a single JSON POST and decodes the reply. The target URL comes from DeviceIdManager, the
 * argument is encoded with JsonCodec, and the response lines are joined and passed to
 * JsonCodec.decode. The output stream, reader and connection are closed in finally, whatever the
 * outcome.
 */
package newhome;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class JsonHttpClient {
    // Posts the encoded body as JSON and decodes the response; returns null on I/O failure.
    public static JsonResponse postJson(String str) {
        OutputStream outStream = null;
        BufferedReader reader = null;
        HttpURLConnection connection = null;
        StringBuilder resp = new StringBuilder();
        try {
            String url = DeviceIdManager.getInstance().getDeviceId();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Both timeouts are 30 seconds, so a stalled server ends the call with an IOException
            // and the method returns null.
            connection.setReadTimeout(30000);
            connection.setConnectTimeout(30000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-type", "application/json");
            connection.setRequestProperty("accept", "application/json");
            String json = JsonCodec.encode(str);
            if (json != null) {
                // When the encoding is null or empty, nothing is written and the request goes out
                // without a body.
                if (!TextUtils.isEmpty(json)) {
                    connection.setRequestProperty("Content-Length", String.valueOf(json.getBytes("UTF-8").length));
                    outStream = connection.getOutputStream();
                    outStream.write(json.getBytes());
                    outStream.flush();
                }
            }
            // Any status other than 200 leaves resp empty, so decode receives an empty string
            // rather than the method returning null.
            if (connection.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine strips line breaks, so the joined body contains none.
                    resp.append(line);
                }
            }
        } catch (IOException e) {
            // The finally block still closes the streams and disconnects before null reaches the
            // caller.
            return null;
        } finally {
            StreamUtils.close(outStream);
            StreamUtils.close(reader);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return JsonCodec.decode(resp.toString());
    }
}
