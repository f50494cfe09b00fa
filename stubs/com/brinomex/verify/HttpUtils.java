/*
 * Stand-in for the number-verification SDK's HttpUtils (the number-verification SDK is served by no registry; missing from the first commit): plain HttpURLConnection requests.
 * Redirects are not followed, so the caller sees them; a request with a Network goes over it.
 */
package com.brinomex.verify;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpUtils {
    /** GET; null when the connection fails. */
    public static HttpResponse send(HttpRequest request) {
        return execute(request, null);
    }

    /** POST of body as UTF-8 text; null when the connection fails. */
    public static HttpResponse request(HttpRequest request, String body, Map<String, String> extraHeaders) {
        if (extraHeaders != null) {
            request.headers.putAll(extraHeaders);
        }
        return execute(request, body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
    }

    private static HttpResponse execute(HttpRequest request, byte[] body) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(request.url);
            conn = (HttpURLConnection) (request.network != null ? request.network.openConnection(url) : url.openConnection());
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(request.getConnectTimeout());
            conn.setReadTimeout(request.getReadTimeout());
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? null : read(in);
            return new HttpResponse(code, text, conn.getHeaderFields());
        } catch (IOException e) {
            MtLog.error("HttpUtils", "request failed: " + e.getMessage());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
