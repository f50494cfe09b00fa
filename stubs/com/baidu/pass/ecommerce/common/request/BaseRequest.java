/*
 * Stand-in for the passport e-commerce module's BaseRequest (served by no registry; obfuscated
 * member names kept): a request's form parameters (g adds one) and its URL (j).
 */
package com.baidu.pass.ecommerce.common.request;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseRequest {
    protected final Map<String, String> params = new LinkedHashMap<>();

    public void g(String key, String value) {
        params.put(key, value);
    }

    public abstract String j();
}
