/*
 * Map helpers that keep only entries whose string values carry content. One builds a filtered copy
 * in the original iteration order; the other inserts a single pair only when its value is
 * non-empty.
 */
package newhome;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.StringsKt;

public abstract class StringMapUtils {

    public static final Map copyNonBlank(Map filterNonBlank) {
        return filterNonBlank(filterNonBlank);
    }

    public static final void putNonBlank(Map putIfNotBlank, String defaultDescription, String recordActiveApplicationDetailsDeviceId) {
        putIfNotBlank(putIfNotBlank, defaultDescription, recordActiveApplicationDetailsDeviceId);
    }

    public static final Map filterNonBlank(Map filterNonBlank) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object item : filterNonBlank.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Every value is cast to String, so a non-String value throws ClassCastException;
            // values made only of whitespace count as blank and are dropped.
            if (!StringsKt.isBlank((String) entry.getValue())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }

    public static final void putIfNotBlank(Map putIfNotBlank, String defaultDescription, String recordActiveApplicationDetailsDeviceId) {
        // Only null or empty values are skipped; unlike filterNonBlank, a value made of spaces is
        // stored.
        if (!(recordActiveApplicationDetailsDeviceId == null || recordActiveApplicationDetailsDeviceId.length() == 0)) {
            putIfNotBlank.put(defaultDescription, recordActiveApplicationDetailsDeviceId);
        }
    }
}
