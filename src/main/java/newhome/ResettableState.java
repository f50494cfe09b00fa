/*
 * Abstract contract for state that reports readiness and can be reset.
 */
package newhome;

public abstract class ResettableState {
    public abstract boolean isReady();
    public abstract void reset();
}
