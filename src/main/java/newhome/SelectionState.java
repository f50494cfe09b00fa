/*
 * Mutable holder of a title, an index starting at -1 and a selection flag.
 */
package newhome;

public final class SelectionState {
    public String title;
    public int index = -1;
    public boolean selected = false;
}
