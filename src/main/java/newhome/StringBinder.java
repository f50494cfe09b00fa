/*
 * Single-method interface that accepts a String, so a lambda can implement it.
 */
package newhome;

public interface StringBinder {
    void bind(String value);
}
