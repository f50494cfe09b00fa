/*
 * Offers a static setDebug whose body ignores its argument.
 */
package newhome;

public abstract class ToggleHelper {

    public static final void setDebug(boolean on) {
    }
}
