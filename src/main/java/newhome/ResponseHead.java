package newhome;

import io.ktor.http.cio.HttpHeadersMap;

/**
 * Holds the status-line parts: version, status code and reason text. Headers and builder go to the
 * superclass.
 */
public final class ResponseHead extends HttpResponseHolder {
    public final CharSequence version;
    public final int statusCode;
    public final CharSequence statusText;

    public ResponseHead(CharSequence version, int statusCode, CharSequence statusText, HttpHeadersMap headers, TextSource builder) {
        super(headers, builder);
        this.version = version;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }
}
