/*
 * Declares a single no-argument action that callers run through perform.
 */
package newhome;

public interface ActionCallback {
    void perform();
}
