/*
 * Holds a single shared instance of a class with no state.
 */
package newhome;

public final class SharedInstance2 {
    public static final SharedInstance2 INSTANCE = new SharedInstance2();
}
