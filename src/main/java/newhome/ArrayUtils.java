/*
 * Static helpers for object arrays; isNotEmpty negates isEmpty, so both treat a null array as
 * empty.
 */
package newhome;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtils {
    public static List toList(Object[] array) {
        // Arrays.asList gives a fixed-size list backed by the array, so writes through the list
        // change the array.
        return Arrays.asList(array);
    }

    /** True for a null or empty array. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }
}
