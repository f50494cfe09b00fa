package newhome;

/** Null-or-empty test of the wallet home's arrays (the loan card's name for ArrayTools.isEmpty). */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return ArrayTools.isEmpty(array);
    }
}
