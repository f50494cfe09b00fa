/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): an outgoing request's URL and headers. */
package com.baidu.apollon.restnet.rest;

import java.util.LinkedHashMap;
import java.util.Map;

public class RestHttpRequest {
    private final String url;
    private final Headers headers = new Headers();

    public RestHttpRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Headers getHeaders() {
        return headers;
    }

    public static class Headers {
        private final Map<String, String> values = new LinkedHashMap<>();

        public void set(String name, String value) {
            values.put(name, value);
        }

        public String get(String name) {
            return values.get(name);
        }

        public Map<String, String> all() {
            return values;
        }
    }
}
