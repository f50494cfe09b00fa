/*
 * A directive for an unsigned int time field whose two parent arguments are derived from the
 * chosen padding. Two instances compare equal exactly when their padding matches.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.TimeFields;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class PaddedUnsignedIntFieldFormatDirective extends UnsignedIntFieldFormatDirective {
    public final Padding padding;

    public PaddedUnsignedIntFieldFormatDirective(Padding padding) {
        // ZERO passes 2 and null to the parent, SPACE passes 1 and 2, and any other padding passes
        // 1 and null.
        super(TimeFields.a.b(), padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.padding = padding;
    }

    public boolean equals(Object other) {
        return (other instanceof PaddedUnsignedIntFieldFormatDirective) && this.padding == ((PaddedUnsignedIntFieldFormatDirective) other).padding;
    }

    public int hashCode() {
        return this.padding.hashCode();
    }
}
