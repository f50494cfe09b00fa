/*
 * Parses strings into unsigned 8, 16, 32 and 64 bit values and formats an int as unsigned text.
 * The 8 and 16 bit parsers funnel into toUIntOrNull and then range-check its result, while
 * toULongOrNull repeats the same digit loop in 64 bits. Each OrNull variant returns null on bad or
 * overflowing input, and each throwing variant calls numberFormatError when it sees that null.
 * Results come back as signed Java primitives holding the unsigned bits.
 */
package newhome;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class NumberParsingKt {
    /**
     * Widening with the 4294967295L mask turns a negative int into its unsigned value, so -1 in
     * radix 10 prints as 4294967295; checkRadix rejects a radix outside 2..36 first.
     */
    public static final String toUnsignedString(int value, int radix) {
        return kotlin.UnsignedKt.ulongToString(value & 4294967295L, CharsKt.checkRadix(radix));
    }

    public static final byte toByte(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.UByte parsed = toByteOrNull(str);
        if (parsed != null) {
            return parsed.getValue();
        }
        // numberFormatError throws NumberFormatException, so the following throw is never reached
        // and only gives Java an exit from a call returning Kotlin's Nothing.
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final kotlin.UByte toByteOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toByteOrNull(str, 10);
    }

    public static final kotlin.UByte toByteOrNull(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.UInt uIntOrNull = toUIntOrNull(str, radix);
        if (uIntOrNull != null) {
            int value = uIntOrNull.getValue();
            // Compares unsigned so the full UInt range is tested; "255" passes and becomes byte
            // -1, while "256" gives null.
            if (Integer.compareUnsigned(value, kotlin.UInt.unwrap(255)) > 0) {
                return null;
            }
            return kotlin.UByte.box(kotlin.UByte.unbox((byte) value));
        }
        return null;
    }

    public static final int toUInt(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.UInt uIntOrNull = toUIntOrNull(str);
        if (uIntOrNull != null) {
            return uIntOrNull.getValue();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final int toUInt(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.UInt uIntOrNull = toUIntOrNull(str, radix);
        if (uIntOrNull != null) {
            return uIntOrNull.getValue();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final kotlin.UInt toUIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toUIntOrNull(str, 10);
    }

    /**
     * Accumulates digits left to right and returns null on an empty string, an invalid digit or
     * any overflow, never throwing for bad text.
     */
    public static final kotlin.UInt toUIntOrNull(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        int firstCompare = Intrinsics.compare(str.charAt(0), 48);
        // 119304647 times 36 is 4294967292, still within 32 unsigned bits, so while result stays
        // at or below it no radix up to 36 can overflow the multiply.
        int limitBeforeMul = 119304647;
        // a leading character below '0' is only accepted as a '+' sign
        if (firstCompare < 0) {
            if (length == 1 || str.charAt(0) != '+') {
                return null;
            }
            index = 1;
        }
        int unsignedRadix = kotlin.UInt.unwrap(radix);
        int result = 0;
        while (index < length) {
            int digit = CharsKt.digitOf(str.charAt(index), radix);
            // A negative digit means the character is not valid in this radix, such as '9' in
            // radix 8.
            if (digit < 0) {
                return null;
            }
            // Only after passing the fixed bound is the exact bound 0xFFFFFFFF / radix computed,
            // once; passing it again, or passing the exact bound, means the next multiply would
            // overflow.
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                if (limitBeforeMul != 119304647) {
                    return null;
                }
                limitBeforeMul = Integer.divideUnsigned(-1, unsignedRadix);
                if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    return null;
                }
            }
            int product = kotlin.UInt.unwrap(result * unsignedRadix);
            int sum = kotlin.UInt.unwrap(kotlin.UInt.unwrap(digit) + product);
            // An unsigned sum smaller than the product means the add wrapped: for "4294967296" the
            // last step gives 4294967290 + 6, which wraps to 0, so null is returned.
            if (Integer.compareUnsigned(sum, product) < 0) {
                return null;
            }
            index++;
            result = sum;
        }
        return kotlin.UInt.of(result);
    }

    public static final long toULong(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.ULong uLongOrNull = toULongOrNull(str);
        if (uLongOrNull != null) {
            return uLongOrNull.getValue();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final kotlin.ULong toULongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toULongOrNull(str, 10);
    }

    public static final kotlin.ULong toULongOrNull(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char firstChar = str.charAt(0);
        // index starts past a possible sign and is reset to 0 when the first character is '0' or
        // above.
        int index = 1;
        int firstCompare = Intrinsics.compare(firstChar, 48);
        // 36 times this value is 18446744073709551600, within 64 unsigned bits, so it plays the
        // same role as the 32-bit bound in toUIntOrNull.
        long limitBeforeMul = 512409557603043100L;
        if (firstCompare >= 0) {
            index = 0;
        } else if (length == 1 || firstChar != '+') {
            return null;
        }
        long unsignedRadix = kotlin.ULong.unwrap(radix);
        long result = 0;
        while (index < length) {
            int digit = CharsKt.digitOf(str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                if (limitBeforeMul != 512409557603043100L) {
                    return null;
                }
                limitBeforeMul = Long.divideUnsigned(-1L, unsignedRadix);
                if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                    return null;
                }
            }
            long product = kotlin.ULong.unwrap(result * unsignedRadix);
            // The digit is widened with the 32-bit mask before adding, and the same wrap test as
            // the 32-bit loop catches overflow of the add.
            long sum = kotlin.ULong.unwrap(kotlin.ULong.unwrap(kotlin.UInt.unwrap(digit) & 4294967295L) + product);
            if (Long.compareUnsigned(sum, product) < 0) {
                return null;
            }
            index++;
            result = sum;
        }
        return kotlin.ULong.of(result);
    }

    public static final short toShort(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        UShortValue shortOrNull = toShortOrNull(str);
        if (shortOrNull != null) {
            return shortOrNull.getData();
        }
        StringsKt.numberFormatError(str);
        throw new KotlinNothingValueException();
    }

    public static final UShortValue toShortOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return toShortOrNull(str, 10);
    }

    public static final UShortValue toShortOrNull(String str, int radix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.UInt uIntOrNull = toUIntOrNull(str, radix);
        if (uIntOrNull != null) {
            int value = uIntOrNull.getValue();
            // Unsigned comparison against 65535: "65535" fits and becomes short -1, while "65536"
            // gives null.
            if (Integer.compareUnsigned(value, kotlin.UInt.unwrap(65535)) > 0) {
                return null;
            }
            return UShortValue.box(UShortValue.unbox((short) value));
        }
        return null;
    }
}
