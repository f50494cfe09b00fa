/*
 * Holds a string value and an integer code with an expiry time in epoch milliseconds set at
 * construction; all fields are public and mutable.
 */
package newhome;

public class ValueData {
    public int code;
    public long expiredAt;
    public String value;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // Valid for one day.
        this.expiredAt = System.currentTimeMillis() + 86400000;
    }

    @Override
    public String toString() {
        return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expiredAt + '}';
    }
}
