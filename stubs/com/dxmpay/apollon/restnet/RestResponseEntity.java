/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): a reply's body and headers. */
package com.dxmpay.apollon.restnet;

import java.util.List;
import java.util.Map;

public class RestResponseEntity<T> {
    private final T body;
    private final int status;
    private final Map<String, List<String>> headers;

    public RestResponseEntity(T body, int status, Map<String, List<String>> headers) {
        this.body = body;
        this.status = status;
        this.headers = headers;
    }

    public T getBody() {
        return body;
    }

    public int getStatusCode() {
        return status;
    }

    /** The values of a header (name case-insensitive), or null when the reply has none. */
    public List<String> getHeaderValue(String name) {
        if (headers == null || name == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}
