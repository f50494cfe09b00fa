/*
 * Describes one numeric field of a date-time format spec. It holds the accessor, name, optional
 * default value and validator, and derives how many digits the largest allowed value needs. The
 * six-argument constructor sets every field and rejects a maxValue of 1000 or more. The
 * constructor with a mask fills in defaults chosen by bit flags, then forwards to it.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.internal.format.AbstractFieldSpec;

public final class AccessorProperty extends AbstractFieldSpec {
    public final FilterOption accessor;
    public final Integer defaultValue;
    /**
     * Derived from maxValue in the constructor and always 1, 2 or 3; a value of 1000 or more
     * throws before the object exists.
     */
    public final int digitCount;
    public final String name;
    public final int position;
    public final int maxValue;
    public final SelectionFilter validator;

    /**
     * Bits in mask pick defaults: 8 takes the name from the accessor, 16 clears the default value
     * and 32 clears the validator. For example, mask 24 (8 + 16) keeps only the validator that was
     * passed.
     */
    public AccessorProperty(FilterOption filterOption, int position, int maxValue, String name, Integer defaultValue, SelectionFilter bijection, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(filterOption, position, maxValue, (mask & 8) != 0 ? filterOption.getName() : name, (mask & 16) != 0 ? null : defaultValue, (mask & 32) != 0 ? null : bijection);
    }

    @Override
    public SelectionFilter getValidator() {
        return this.validator;
    }

    @Override
    public FilterOption getAccessor() {
        return this.accessor;
    }

    @Override
    public Integer getDefaultValue() {
        return this.defaultValue;
    }

    public final int getDigitCount() {
        return this.digitCount;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public AccessorProperty(FilterOption accessor, int position, int maxValue, String name, Integer num, SelectionFilter bijection) {
        Intrinsics.checkNotNullParameter(accessor, "accessor");
        Intrinsics.checkNotNullParameter(name, "name");
        this.accessor = accessor;
        this.position = position;
        this.maxValue = maxValue;
        this.name = name;
        this.defaultValue = num;
        this.validator = bijection;
        // maxValue 9 gives 1 digit, 59 gives 2 and 999 gives 3; any negative maxValue also gives
        // 1.
        if (maxValue < 10) {
            this.digitCount = 1;
        } else if (maxValue < 100) {
            this.digitCount = 2;
        } else {
            if (maxValue >= 1000) {
                throw new IllegalArgumentException("Max value " + maxValue + " is too large");
            }
            this.digitCount = 3;
        }
    }
}
