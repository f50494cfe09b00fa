/* Stand-in for the number-verification SDK's HttpResponse (the number-verification SDK is served by no registry; missing from the first commit): status, body and headers of a reply. */
package com.brinomex.verify;

import java.util.List;
import java.util.Map;

public class HttpResponse {
    private final int statusCode;
    private final String responseMessage;
    private final Map<String, List<String>> headers;

    HttpResponse(int statusCode, String responseMessage, Map<String, List<String>> headers) {
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.headers = headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The body as text; null when there was none. */
    public String getResponseMessage() {
        return responseMessage;
    }

    /** The first value of the header, matched as written; null when absent. */
    public String getResponseHeader(String name) {
        List<String> values = headers == null ? null : headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }
}
