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

    public SignedFormatter(ValueFormatter formatter, Function1 allSubFormatsNegative, boolean showPlus) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        Intrinsics.checkNotNullParameter(allSubFormatsNegative, "allSubFormatsNegative");
        this.delegate = formatter;
        this.isNegative = allSubFormatsNegative;
        this.showPlus = showPlus;
    }

    @Override
    public void format(Object value, Appendable appendable, boolean minusNotRequired) {
        try {
            Character ch;
            Intrinsics.checkNotNullParameter(appendable, "builder");
            // When minusNotRequired is already true the value is never tested, so only '+' or
            // nothing can be written.
            if (!minusNotRequired && ((Boolean) this.isNegative.invoke(value)).booleanValue()) {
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
            // The delegate receives true if minusNotRequired was true or this call wrote '-'. A
            // written '+' leaves it false.
            boolean delegateMinusNotRequired = true;
            if (!minusNotRequired) {
                if (ch == null || ch.charValue() != '-') {
                    delegateMinusNotRequired = false;
                } else {
                    delegateMinusNotRequired = true;
                }
            }
            valueFormatter.format(value, appendable, delegateMinusNotRequired);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
