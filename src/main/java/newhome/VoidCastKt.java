/*
 * Throws ClassCastException for any non-null argument; null passes silently.
 */
package newhome;

public abstract class VoidCastKt {
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
