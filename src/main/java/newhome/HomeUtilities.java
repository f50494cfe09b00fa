/*
 * Holds one static helper that does nothing when called.
 */
package newhome;

public abstract class HomeUtilities {
    public static void noop() {
    }
}
