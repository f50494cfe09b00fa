/*
 * Holds a possibly jagged int array, storing the given reference as is, and adds up every cell.
 */
package newhome;

public class IntGrid {

    public final int[][] cells;

    public int sum() {
        int i = 0;
        // Empty outer or inner arrays add nothing, a null row throws NullPointerException, and the
        // int total wraps if it overflows.
        for (int[] vals : cells) {
            for (int val : vals) {
                i += val;
            }
        }
        return i;
    }

    public IntGrid(int[][] cells) {
        this.cells = cells;
    }
}
