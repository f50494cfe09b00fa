/*
 * Adds an HTTP response's status line (protocol version, numeric status code and reason text) to
 * the header map and character buffer that the superclass constructor receives.
 */
package newhome;

import io.ktor.http.cio.HttpHeadersMap;
import io.ktor.http.cio.internals.CharArrayBuilder;

public final class ResponseHead extends HttpResponseHolder {
    public final CharSequence version;
    public final int statusCode;
    public final CharSequence statusText;

    public ResponseHead(CharSequence version, int statusCode, CharSequence statusText, HttpHeadersMap headers, CharArrayBuilder builder) {
        super(headers, builder);
        this.version = version;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }
}
