/*
 * Holds one static method that takes no input and does nothing.
 */
package newhome;

public abstract class EmptyActionKt {
    public static final void performNoop() {
    }
}
