/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): one form field of a request. */
package com.dxmpay.apollon.restnet;

public class RestNameValuePair {
    private final String name;
    private final String value;

    public RestNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
