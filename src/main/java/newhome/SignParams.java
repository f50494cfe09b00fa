/*
 * String-to-string parameter map with single get and put, bulk put, and direct access to the map.
 */
package newhome;

import java.util.HashMap;
import java.util.Map;

public class SignParams {

    private Map<String, String> params = new HashMap<>();

    public String get(String key) {
        return params.get(key);
    }

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void putAll(Map<? extends String, ? extends String> params) {
        this.params.putAll(params);
    }

    public void doSign(String secret) {
    }

    /**
     * Returns the backing map itself, so changes made through it change this object.
     */
    public Map getMap() {
        return params;
    }

}
