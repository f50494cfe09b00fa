/*
 * Declares one method that supplies a String value.
 */
package newhome;

public interface ValueProvider2 {
    String getValue();
}
