/*
 * Supplies a static default-name lookup that always returns null.
 */
package newhome;

public abstract class NullNameProvider {
    public static String getDefault() {
        return null;
    }
}
