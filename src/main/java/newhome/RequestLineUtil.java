/*
 * Builds an HTTP/1.1 request line from an OkHttp request: method, a space, the target, then the
 * version. The target is the full URL for plain HTTP through an HTTP proxy, otherwise only the
 * encoded path and query.
 */
package newhome;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.net.Proxy;

public abstract class RequestLineUtil {

    public static String requestLine(Request request, Proxy.Type proxyType) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.method());
        sb.append(' ');
        if (includeAuthority(request, proxyType)) {
            sb.append(request.url());
        } else {
            sb.append(requestPath(request.url()));
        }
        sb.append(" HTTP/1.1");
        return sb.toString();
    }

    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // encodedQuery is null only when the URL has no "?", so an empty query still keeps the
        // "?".
        if (query != null) {
            return path + '?' + query;
        }
        return path;
    }

    // Plain HTTP through an HTTP proxy needs the absolute URL in the request line.
    public static boolean includeAuthority(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }
}
