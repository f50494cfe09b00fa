/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): posts form or multipart requests over HttpURLConnection, runs the interceptors on them and
 * converts the replies. */
package com.dxmpay.apollon.restnet;

import android.content.Context;

import com.baidu.apollon.restnet.rest.RestHttpRequest;
import com.dxmpay.apollon.restnet.converter.GsonHttpMessageConverter;
import com.dxmpay.apollon.restnet.rest.RestHttpRequestInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RestTemplate {
    private static final int TIMEOUT_MS = 30000;
    private final Context context;
    private final String userAgent;
    private final String tag;
    private List<RestHttpRequestInterceptor> interceptors = new ArrayList<>();
    private GsonHttpMessageConverter converter = new GsonHttpMessageConverter();
    private long startTime;

    public RestTemplate(Context context, String userAgent, String tag) {
        this.context = context;
        this.userAgent = userAgent;
        this.tag = tag;
    }

    public void setRequestInterceptor(List<RestHttpRequestInterceptor> list) {
        interceptors = list == null ? new ArrayList<RestHttpRequestInterceptor>() : list;
    }

    public void setMessageConverter(GsonHttpMessageConverter converter) {
        this.converter = converter;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public <T> RestResponseEntity<T> postForEntity(String url, List<RestNameValuePair> params, String encode, Class<T> type) {
        String charset = encode == null ? "UTF-8" : encode;
        StringBuilder form = new StringBuilder();
        try {
            if (params != null) {
                for (RestNameValuePair pair : params) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(pair.getName(), charset)).append('=')
                            .append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), charset));
                }
            }
            byte[] body = form.toString().getBytes(charset);
            return send(url, "application/x-www-form-urlencoded; charset=" + charset, body, null, type);
        } catch (IOException e) {
            throw new RestRuntimeException(tag + ": " + url, e);
        }
    }

    public <T> T postMultipartForObject(String url, RestMultipartEntity entity, String encode, Class<T> type) {
        try {
            return send(url, entity.getContentType(), null, entity, type).getBody();
        } catch (IOException e) {
            throw new RestRuntimeException(tag + ": " + url, e);
        }
    }

    private <T> RestResponseEntity<T> send(String url, String contentType, byte[] form, RestMultipartEntity multipart,
                                           Class<T> type) throws IOException {
        RestHttpRequest request = new RestHttpRequest(url);
        request.getHeaders().set("User-Agent", userAgent);
        request.getHeaders().set("Content-Type", contentType);
        for (RestHttpRequestInterceptor interceptor : interceptors) {
            interceptor.intercept(context, request);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : request.getHeaders().all().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            OutputStream out = connection.getOutputStream();
            if (multipart != null) {
                multipart.writeTo(out);
            } else {
                out.write(form);
            }
            out.close();
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);
            if (status >= 400) {
                throw new IOException("HTTP " + status);
            }
            try {
                return new RestResponseEntity<>(converter.read(text, type), status, connection.getHeaderFields());
            } catch (org.json.JSONException e) {
                throw new IOException("reply is not " + type.getSimpleName(), e);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        in.close();
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
