/* Stand-in for the number-verification SDK's HttpRequest (the number-verification SDK is served by no registry; missing from the first commit): a request's URL, headers, timeouts and the network to use. */
package com.brinomex.verify;

import android.net.Network;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
    final String url;
    final Map<String, String> headers = new LinkedHashMap<>();
    Network network;
    private int connectTimeout = 10000;
    private int readTimeout = 10000;

    public HttpRequest(String url) {
        this.url = url;
    }

    public void setNetwork(Network network) {
        this.network = network;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }
}
