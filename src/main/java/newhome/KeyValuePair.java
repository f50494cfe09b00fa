/*
 * Holds one string key and a value of any type; both fields are public and mutable.
 */
package newhome;

public class KeyValuePair {
    public String key;
    public Object value;

    public KeyValuePair(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }

    public String getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }
}
