/*
 * Each implementation hands back another CallerFrame, so frames can be walked as a chain.
 */
package newhome;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
