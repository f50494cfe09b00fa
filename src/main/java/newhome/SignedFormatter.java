package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a sign before the delegate's output: '-' when isNegative holds, otherwise '+' if showPlus
 * is set, otherwise nothing.
 */
public final class SignedFormatter implements ValueFormatter {
    public final ValueFormatter delegate;
    public final Function1 isNegative;
    public final boolean showPlus;

    public SignedFormatter(ValueFormatter valueFormatter, Function1 function1, boolean z) {
        Intrinsics.checkNotNullParameter(valueFormatter, "formatter");
        Intrinsics.checkNotNullParameter(function1, "allSubFormatsNegative");
        this.delegate = valueFormatter;
        this.isNegative = function1;
        this.showPlus = z;
    }

    @Override
    public void format(Object obj, Appendable appendable, boolean z) {
        try {
            Character ch;
            Intrinsics.checkNotNullParameter(appendable, "builder");
            // When z is already true the value is never tested, so only '+' or nothing can be
            // written.
            if (!z && ((Boolean) this.isNegative.invoke(obj)).booleanValue()) {
                ch = '-';
            } else if (this.showPlus) {
                ch = '+';
            } else {
                ch = null;
            }
            if (ch != null) {
                appendable.append(ch.charValue());
            }
            ValueFormatter valueFormatter = this.delegate;
            // The delegate receives true if z was true or this call wrote '-'. A written '+'
            // leaves it false.
            boolean z2 = true;
            if (!z) {
                if (ch == null || ch.charValue() != '-') {
                    z2 = false;
                } else {
                    z2 = true;
                }
            }
            valueFormatter.format(obj, appendable, z2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
