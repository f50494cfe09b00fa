/*
 * Turns an OkHttp Headers object into a read-only map from header name to the list of its values.
 * The map is keyed by a comparator that ignores case and accepts null, so header lines whose names
 * differ only in case merge into one entry.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;

public abstract class HeadersMapper {
    // Groups header values by case-insensitive name; the status line, if given, is stored under the null key
    public static Map headersToMap(Headers headers, String statusLine) {
        // With this comparator, Content-Type and content-type land on the same key, and the null
        // status-line key sorts before every name.
        Map treeMap = new TreeMap(caseInsensitiveOrder);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.value(i);
            // The earlier list is copied rather than appended to, because stored lists are
            // unmodifiable. Two Set-Cookie lines give one two-element list in header order.
            List values = new ArrayList();
            List previousValues = (List) treeMap.get(name);
            if (previousValues != null) {
                values.addAll(previousValues);
            }
            values.add(value);
            treeMap.put(name, Collections.unmodifiableList(values));
        }
        if (statusLine != null) {
            treeMap.put(null, Collections.unmodifiableList(Collections.singletonList(statusLine)));
        }
        return Collections.unmodifiableMap(treeMap);
    }

    public static final Comparator caseInsensitiveOrder = new Comparator() {
        // The same reference (including two nulls) counts as equal and null sorts first. Plain
        // CASE_INSENSITIVE_ORDER would throw on the null key.
        public int compareNullableStrings(String left, String right) {
            if (left == right) {
                return 0;
            }
            if (left == null) {
                return -1;
            }
            if (right == null) {
                return 1;
            }
            return String.CASE_INSENSITIVE_ORDER.compare(left, right);
        }

        @Override // java.util.Comparator
        public int compare(Object left, Object right) {
            return compareNullableStrings((String) left, (String) right);
        }
    };
}
