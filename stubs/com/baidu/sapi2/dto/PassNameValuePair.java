/* Stand-in for the passport SDK's PassNameValuePair (no registry serves the SDK): one extra request parameter. */
package com.baidu.sapi2.dto;

public class PassNameValuePair {
    private final String name;
    private final String value;

    public PassNameValuePair(String name, String value) {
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
