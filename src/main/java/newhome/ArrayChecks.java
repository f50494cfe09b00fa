package newhome;

/** Null-or-empty test for the wallet home's arrays. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}
