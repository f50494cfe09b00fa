/*
 * Describes a format directive for one unsigned offset field, where the padding choice sets the
 * minimum digit count and the space-padding argument. Two directives are equal exactly when their
 * padding matches.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.format.OffsetFields;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class PaddedOffsetField extends UnsignedIntFieldFormatDirective {
    public final Padding padding;

    public PaddedOffsetField(Padding padding) {
        // ZERO padding passes a minimum of 2 and any other padding passes 1; SPACE passes 2 as the
        // third argument and any other padding passes null.
        super(OffsetFields.a.c(), padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? 2 : null);
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof PaddedOffsetField) && this.padding == ((PaddedOffsetField) other).padding;
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }
}
