/*
 * Builds a kotlinx-datetime unsigned-integer format directive over an offset field, with the
 * superclass arguments chosen from a Padding value. Two directives are equal when their padding
 * matches.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.format.OffsetFields;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class PaddedOffsetFormat extends UnsignedIntFieldFormatDirective {
    public final Padding padding;

    public PaddedOffsetFormat(Padding padding) {
        // ZERO passes 2 and null, SPACE passes 1 and 2, and any other padding passes 1 and null.
        // The null check runs after super because Java evaluates these arguments first. A null
        // padding compares unequal to both constants and then fails the check.
        super(OffsetFields.a.b(), padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.padding = padding;
    }

    @Override
    public boolean equals(Object obj) {
        // Only padding is compared, matching hashCode, because it alone determines the superclass
        // arguments.
        return (obj instanceof PaddedOffsetFormat) && this.padding == ((PaddedOffsetFormat) obj).padding;
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }
}
