/*
 * Static comparator for booleans that returns -1, 0 or 1; for example, compare(false, true) is -1.
 */
package newhome;

public abstract class BooleanCompare {
    // Orders false before true.
    public static int compare(boolean first, boolean second) {
        if (first == second) {
            return 0;
        }
        return first ? 1 : -1;
    }
}
