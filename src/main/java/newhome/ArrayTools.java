package newhome;

import java.util.Arrays;

/** Array helpers of the wallet home's cards. */
public final class ArrayTools {
    private ArrayTools() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** The entries from (inclusive) to (exclusive), in an array of the same element type. */
    public static Object[] subArray(Object[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
