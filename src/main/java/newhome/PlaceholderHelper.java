/*
 * Offers one static method that does nothing and returns immediately.
 */
package newhome;

public abstract class PlaceholderHelper {
    public static void noOp() {
    }
}
