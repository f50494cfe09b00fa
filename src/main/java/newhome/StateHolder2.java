/*
 * Interface with one method, which returns a HeldState.
 */
package newhome;

public interface StateHolder2 {
    HeldState getState();
}
