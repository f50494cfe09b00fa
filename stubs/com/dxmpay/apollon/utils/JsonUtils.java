/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): JSON to the public model classes and back, through the wallet base library's mapper. */
package com.dxmpay.apollon.utils;

import org.json.JSONException;

public class JsonUtils {
    public static class DataType {
        public static boolean isString(Class<?> type) {
            return type == String.class;
        }
    }

    /** Null for null text; text that isn't JSON of that shape throws. */
    public static <T> T fromJson(String json, Class<T> type) throws JSONException {
        if (json == null) {
            return null;
        }
        return com.baidu.apollon.utils.JsonUtils.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return com.baidu.apollon.utils.JsonUtils.toJson(value);
    }
}
