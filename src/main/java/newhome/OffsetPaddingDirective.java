/*
 * Unsigned integer format directive whose digit rules come from a Padding choice; two directives
 * are equal when their padding is equal.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.format.OffsetFields;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class OffsetPaddingDirective extends UnsignedIntFieldFormatDirective {
    public final Padding padding;

    public OffsetPaddingDirective(Padding padding) {
        // ZERO passes 2 and null as the last two arguments, SPACE passes 1 and 2, and any other
        // padding passes 1 and null; a null padding fails only at the check below, after this
        // call.
        super(OffsetFields.a.a(), padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.padding = padding;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof OffsetPaddingDirective) && this.padding == ((OffsetPaddingDirective) obj).padding;
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }
}
