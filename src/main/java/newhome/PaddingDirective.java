/*
 * Time-field format directive whose width and padding depend on the Padding choice. Two directives
 * are equal when their padding matches.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.TimeFields;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class PaddingDirective extends UnsignedIntFieldFormatDirective {
    public final Padding padding;

    public PaddingDirective(Padding padding) {
        // ZERO gives at least 2 digits and no space padding. SPACE gives 1 digit space-padded to
        // width 2. Any other value gives 1 digit and no padding. A null padding passes this call
        // and then fails the check below.
        super(TimeFields.a.c(), padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        Intrinsics.checkNotNullParameter(padding, "padding");
        this.padding = padding;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PaddingDirective) && this.padding == ((PaddingDirective) obj).padding;
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }
}
