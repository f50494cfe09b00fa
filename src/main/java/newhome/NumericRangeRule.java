/*
 * Parses a run of digits into an int field for a datetime format parser. consume checks the digit
 * count against the optional bounds, parses, optionally negates, and assigns through the setter.
 * Errors are returned as objects instead of being thrown.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class NumericRangeRule extends kotlinx.datetime.internal.format.parser.NumberConsumer {
    public final Integer maxLength;
    public final Integer minLength;
    public final boolean negate;
    public final kotlinx.datetime.internal.format.parser.AssignableField setter;

    @Override
    public kotlinx.datetime.internal.format.parser.NumberConsumptionError consume(Object obj, CharSequence inputValue, int start, int end) {
        Intrinsics.checkNotNullParameter(inputValue, "input");
        // Too many digits is reported before too few, and a null bound is not checked. Example:
        // maxLength 4 and a five-digit span give TooManyDigits(4).
        if (this.maxLength != null && end - start > this.maxLength.intValue()) {
            return new kotlinx.datetime.internal.format.parser.NumberConsumptionError.TooManyDigits(this.maxLength);
        }
        if (this.minLength != null && end - start < this.minLength.intValue()) {
            return new kotlinx.datetime.internal.format.parser.NumberConsumptionError.TooFewDigits(this.minLength);
        }
        Integer number = NumberParsing.parseIntOrNull(inputValue, start, end);
        return number == null ? kotlinx.datetime.internal.format.parser.NumberConsumptionError.ExpectedInt.INSTANCE : NumberParsing.assign(this.setter, obj, this.negate ? -number.intValue() : number.intValue());
    }

    public NumericRangeRule(Integer minLength, Integer maxLength, kotlinx.datetime.internal.format.parser.AssignableField setter, String field, boolean negate) {
        // A fixed length is only known when both bounds agree
        super(Intrinsics.areEqual(minLength, maxLength) ? minLength : null, field, null);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.setter = setter;
        this.negate = negate;
        // Only a fixed length is validated, and it must be 1 to 9. With min 1 and max 2 the length
        // is null, so the check is skipped. Nine digits always fit in an int.
        if (getLength() != null && (!new IntRange(1, 9).contains(getLength()))) {
            throw new IllegalArgumentException("Invalid length for field " + getWhatThisExpects() + ": " + getLength());
        }
    }
}
