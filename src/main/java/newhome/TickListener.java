/*
 * Callback interface with a single tick notification that takes no arguments.
 */
package newhome;

public interface TickListener {
    void onTick();
}
