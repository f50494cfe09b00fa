/*
 * Configures a kotlinx-datetime decimal-fraction format directive with a minimum and a maximum
 * digit count and a list of zeros to add. The field comes from TimeFields. Equality and hashing
 * look only at the two lengths.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.datetime.format.TimeFields;
import kotlinx.datetime.internal.format.DecimalFractionFieldFormatDirective;

public final class FractionDigitsDirective extends DecimalFractionFieldFormatDirective {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds nine entries that repeat the cycle 2, 1, 0 three times.
     */
    public static final List countdownPattern;
    /**
     * Holds nine zeros. The default-argument constructor uses this list when bit 4 of its mask is
     * set.
     */
    public static final List zeroPadding;
    public final int minLength;
    public final int maxLength;

    static {
        final Integer zero = 0;

        zeroPadding = kotlin.collections.CollectionsKt.listOf(new Integer[]{zero, zero, zero, zero, zero, zero, zero, zero, zero});

        final Integer two = 2;
        final Integer one = 1;

        countdownPattern = kotlin.collections.CollectionsKt.listOf(new Integer[]{two, one, zero,
                two, one, zero,
                two, one, zero
                });
    }

    // Default-argument constructor: bit 2 of the mask selects the default zero padding.
    public FractionDigitsDirective(final int minLength, final int maxLength, final List list, final int mask, final DefaultConstructorMarker marker) {
        this(minLength, maxLength, (mask & 0x4) != 0 ? zeroPadding : list);
    }

    @Override
    public boolean equals(final Object o) {
        // The list of zeros is ignored here. Two directives with equal lengths but different lists
        // compare equal, which matches hashCode.
        return o instanceof FractionDigitsDirective && this.minLength == ((FractionDigitsDirective)o).minLength && this.maxLength == ((FractionDigitsDirective)o).maxLength;
    }

    @Override
    public int hashCode() {
        // For example, minLength 1 and maxLength 9 give 1 * 31 + 9 = 40.
        return this.minLength * 31 + this.maxLength;
    }

    public FractionDigitsDirective(final int minLength, final int maxLength, final List zerosToAdd) {
        super(TimeFields.a.a(), minLength, maxLength, zerosToAdd);
        // This check runs after the superclass call, because Java requires super to come first.
        // The list has already been passed on by then.
        Intrinsics.checkNotNullParameter(zerosToAdd, "zerosToAdd");
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public static final class Companion {
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}
