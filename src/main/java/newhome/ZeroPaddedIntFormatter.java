/*
 * Writes an int, taken from an object by the number function, into an Appendable, left-padded with
 * zeros to at least minDigits digits.
 */
package newhome;

import kotlin.jvm.functions.Function1;

public final class ZeroPaddedIntFormatter implements ValueFormatter {
    public final Function1 number;
    public final int minDigits;

    public ZeroPaddedIntFormatter(Function1 errorMapper, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMapper, "number");
        this.number = errorMapper;
        this.minDigits = i;
        // Only 0 to 9 digits are accepted; anything else fails at construction.
        if (i < 0) {
            throw new IllegalArgumentException(("The minimum number of digits (" + i + ") is negative").toString());
        }
        if (i > 9) {
            throw new IllegalArgumentException(("The minimum number of digits (" + i + ") exceeds the length of an Int").toString());
        }
    }

    @Override
    public void format(Object obj, Appendable to, boolean z) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(to, "builder");
            String string = String.valueOf(((Number) this.number.invoke(obj)).intValue());
            // For example, minDigits 3 and value 7 give two zeros, so 007; a longer string makes
            // this negative and the loop is skipped.
            int length = this.minDigits - string.length();
            for (int i = 0; i < length; i++) {
                to.append('0');
            }
            to.append(string);
        } catch (Throwable thrown) {
            // Rethrown without wrapping, so an IOException from append reaches the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Appendable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
