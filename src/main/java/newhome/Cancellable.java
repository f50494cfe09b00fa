/*
 * Contract for work that can be called off through a single cancel method.
 */
package newhome;

public interface Cancellable {
    void cancel();
}
