package newhome;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtils {
    public static List toList(Object[] array) {
        // The list is fixed-size and writes through to the array; a null array throws
        // NullPointerException.
        return Arrays.asList(array);
    }
}
