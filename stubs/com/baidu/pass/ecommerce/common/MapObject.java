/* Stand-in for the passport e-commerce module's MapObject (served by no registry): request values by key, in insertion order. */
package com.baidu.pass.ecommerce.common;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapObject {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Iterator<String> keyIterator() {
        return values.keySet().iterator();
    }

    public Object getObjValue(String key) {
        return values.get(key);
    }
}
