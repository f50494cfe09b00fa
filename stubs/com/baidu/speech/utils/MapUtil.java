// Stand-in for the speech SDK's map helpers (com.baidu.speech.utils.MapUtil).
package com.baidu.speech.utils;

import java.util.Map;

public class MapUtil {
    public static void addToMapIfNotExist(Map<String, String> map, String key, String value) {
        if (map != null && !map.containsKey(key)) {
            map.put(key, value);
        }
    }

    /** The value as an int when it is a number or a numeric string, else the default. */
    public static int getInt(Map<String, Object> map, String key, int defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
}
