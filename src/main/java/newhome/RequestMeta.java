/*
 * Describes a request's length and a header map that callers can add to.
 */
package newhome;

import java.util.Map;

public interface RequestMeta {
    long getLength();

    void putHeader(String key, String value);

    Map getHeaders();
}
