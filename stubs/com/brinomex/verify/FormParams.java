/* Stand-in for the number-verification SDK's FormParams (the number-verification SDK is served by no registry; missing from the first commit): a request's form parameters. */
package com.brinomex.verify;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormParams {
    private final Map<String, String> params;

    public FormParams(Map<String, String> params) {
        this.params = new LinkedHashMap<>(params);
    }

    public Map<String, String> toMap() {
        return params;
    }
}
