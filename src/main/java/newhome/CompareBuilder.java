/*
 * Compares pairs of values in the order they are appended and keeps the first non-zero outcome in
 * the public result field, which getResult returns. Every append first checks result and returns
 * this unchanged once it is non-zero, so later pairs are never examined and calls can be chained.
 * Primitive pairs yield -1, 0 or 1, and arrays are ordered first by length, then element by
 * element through the matching primitive or object append. The Object append sends arrays to
 * appendArray, which picks the overload from the left-hand array's runtime type.
 */
package newhome;

import java.util.Comparator;

/**
 * <p>
 * 按顺序比较多组值，结果为第一组不相等的值的比较结果。
 * </p>
 * <p>
 * 常规用法:
 * </p>
 *
 * <pre>
 * public int compareTo(Object none)
 * {
 *    return new CompareBuilder().append(this.field1, that.field1)
 *    .append(this.field2, that.field2)
 *    .append(this.field3, that.field3)
 *    .getResult();
 * }
 * </pre>
 * <p>
 * 此类不是线程安全的。
 * </p>
 * @see Comparator
 * @see java.lang.Comparable
 */
public class CompareBuilder {

    /**
     * 比较结果
     */
    public int result = 0;

    /**
     * 默认的构造函数。
     */
    public CompareBuilder() {

    }

    /**
     * <p>
     * 字节
     * </p>
     */
    public CompareBuilder append(final byte lhs, final byte rhs) {
        // Once an earlier pair has decided the order, this and every later append leave result
        // untouched, so the first difference wins.
        if (result != 0) {
            return this;
        }
        // Bytes are signed, so (byte) 0x80 is -128 and sorts before 0, and the result is always
        // -1, 0 or 1.
        result = lhs < rhs ? -1 : lhs > rhs ? 1 : 0;
        return this;
    }

    /**
     * <p>
     * 字符
     * </p>
     */
    public CompareBuilder append(final char lhs, final char rhs) {
        if (result != 0) {
            return this;
        }
        // Chars are compared as unsigned UTF-16 code units, so 'A' (65) sorts before 'a' (97).
        result = lhs < rhs ? -1 : lhs > rhs ? 1 : 0;
        return this;
    }

    /**
     * <p>
     * double
     * </p>
     */
    public CompareBuilder append(final double lhs, final double rhs) {
        if (result != 0) {
            return this;
        }
        // Unlike the < operator, Double.compare gives a total order: -0.0 sorts before 0.0, and
        // NaN sorts after every other value and equals itself, so NaN against 1.0 gives 1 rather
        // than 0.
        result = Double.compare(lhs, rhs);
        return this;
    }

    /**
     * <p>
     * float
     * </p>
     */
    public CompareBuilder append(final float lhs, final float rhs) {
        if (result != 0) {
            return this;
        }
        // Float.compare orders -0.0f before 0.0f and treats NaN as greater than any other float,
        // matching the double overload.
        result = Float.compare(lhs, rhs);
        return this;
    }

    /**
     * <p>
     * int
     * </p>
     */
    public CompareBuilder append(final int lhs, final int rhs) {
        if (result != 0) {
            return this;
        }
        // Comparing instead of subtracting avoids overflow: Integer.MIN_VALUE - 1 would wrap to
        // Integer.MAX_VALUE and report the wrong sign, while this yields -1.
        result = lhs < rhs ? -1 : lhs > rhs ? 1 : 0;
        return this;
    }

    /**
     * <p>
     * long
     * </p>
     */
    public CompareBuilder append(final long lhs, final long rhs) {
        if (result != 0) {
            return this;
        }
        // Uses the same three-way test as the int overload, with no subtraction, so the full long
        // range is ordered correctly.
        result = lhs < rhs ? -1 : lhs > rhs ? 1 : 0;
        return this;
    }

    /**
     * <p>
     * 对象，<code>null</code> 小于任何非空对象
     * </p>
     */
    public CompareBuilder append(final Object lhs, final Object rhs) {
        // A null comparator makes the three-argument form fall back to the natural ordering of
        // lhs.
        return this.append(lhs, rhs, null);
    }

    /**
     * <p>
     * 对象，<code>null</code> 小于任何非空对象
     * </p>
     *
     * <pre>
     * throws ClassCastException   if <code>rhs</code> is not assignment-compatible with <code>lhs</code>
     * </pre>
     */
    public CompareBuilder append(final Object lhs, final Object rhs,
                                 final Comparator<?> comparator) {
        if (result != 0) {
            return this;
        }
        // Identical references, including two nulls, count as equal and leave result at 0 without
        // calling compareTo.
        if (lhs == rhs) {
            return this;
        }
        // A null left side sorts first; if both sides are null, the identity check above has
        // already returned.
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        // Arrays are not Comparable, so they go to appendArray for length-then-element ordering.
        // Only lhs is checked here, so a non-array rhs raises ClassCastException on appendArray's
        // cast.
        if (lhs.getClass().isArray()) {
            appendArray(lhs, rhs, comparator);
            return this;
        }

        // Without a comparator, lhs must implement Comparable or this cast throws
        // ClassCastException; compareTo may also throw it when rhs is of an incompatible type.
        if (comparator == null) {
            @SuppressWarnings("unchecked")// will raise CCE as appropriate
            final Comparable<Object> comparable = (Comparable<Object>) lhs;
            // compareTo's value is stored as returned, so it can be any int, such as 5 from
            // "f".compareTo("a"), not just -1 or 1, and callers should test only the sign.
            result = comparable.compareTo(rhs);
        } else {
            @SuppressWarnings({"unchecked", "rawtypes"})
            final Comparator<Object> comparator1 = (Comparator<Object>) comparator;
            // The wildcard comparator is cast to Comparator<Object> so it accepts the two Object
            // arguments, and its return value is stored unchanged.
            result = comparator1.compare(lhs, rhs);
        }
        return this;
    }


    /**
     * <p>
     * short
     * </p>
     */
    public CompareBuilder append(final short lhs, final short rhs) {
        if (result != 0) {
            return this;
        }
        result = lhs < rhs ? -1 : lhs > rhs ? 1 : 0;
        return this;
    }


    /**
     * <p>
     * 布尔
     * </p>
     */
    public CompareBuilder append(final boolean lhs, final boolean rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        // False sorts before true: append(false, true) gives -1 and append(true, false) gives 1.
        if (lhs == false) {
            result = -1;
        } else {
            result = +1;
        }
        return this;
    }


    /**
     * <p>
     * 字节数组
     * </p>
     */
    public CompareBuilder append(final byte[] lhs, final byte[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        // Length decides before any element is compared: {9} against {1, 2} gives -1 because 1 <
        // 2, even though 9 > 1.
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        // The loop stops at the first unequal element, so {1, 5, 0} against {1, 3, 9} ends at
        // index 1 with result 1 and never compares 0 with 9.
        for (int i = 0; i < lhs.length && result == 0; i++) {
            // Each element goes through the byte overload, so the signed ordering applies element
            // by element.
            append(lhs[i], rhs[i]);
        }
        return this;
    }


    /**
     * <p>
     * char数组
     * </p>
     */
    public CompareBuilder append(final char[] lhs, final char[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        // Char arrays are also ordered by length first, so "b" sorts before "ab" here, unlike
        // String ordering.
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            append(lhs[i], rhs[i]);
        }
        return this;
    }


    /**
     * <p>
     * double数组
     * </p>
     */
    public CompareBuilder append(final double[] lhs, final double[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        // Elements go through Double.compare, so two arrays that both hold NaN at the same index
        // still compare equal.
        for (int i = 0; i < lhs.length && result == 0; i++) {
            append(lhs[i], rhs[i]);
        }
        return this;
    }


    /**
     * <p>
     * float数组
     * </p>
     */
    public CompareBuilder append(final float[] lhs, final float[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            append(lhs[i], rhs[i]);
        }
        return this;
    }


    /**
     * <p>
     * int数组
     * </p>
     */
    public CompareBuilder append(final int[] lhs, final int[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        // Int elements use the overflow-free three-way test of the int overload.
        for (int i = 0; i < lhs.length && result == 0; i++) {
            append(lhs[i], rhs[i]);
        }
        return this;
    }


    /**
     * <p>
     * long数组
     * </p>
     */
    public CompareBuilder append(final long[] lhs, final long[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            append(lhs[i], rhs[i]);
        }
        return this;
    }


    /**
     * <p>
     * 对象数组
     * </p>
     *
     * <pre>
     * throws ClassCastException   if the arrays' contents' elements are not assignment-compatible with each other
     * </pre>
     */
    public CompareBuilder append(final Object[] lhs, final Object[] rhs,
                                 final Comparator<?> comparator) {
        // Also reached from the two-argument object append through appendArray, where a null
        // comparator means natural ordering of the elements.
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            // Each element goes through the three-argument object append, so null elements sort
            // first and nested arrays recurse through appendArray with the same comparator.
            append(lhs[i], rhs[i], comparator);
        }
        return this;
    }


    /**
     * <p>
     * short数组
     * </p>
     */
    public CompareBuilder append(final short[] lhs, final short[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            append(lhs[i], rhs[i]);
        }
        return this;
    }


    /**
     * <p>
     * 布尔数组
     * </p>
     */
    public CompareBuilder append(final boolean[] lhs, final boolean[] rhs) {
        if (result != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            result = -1;
            return this;
        }
        if (rhs == null) {
            result = +1;
            return this;
        }
        if (lhs.length != rhs.length) {
            result = (lhs.length < rhs.length) ? -1 : +1;
            return this;
        }
        for (int i = 0; i < lhs.length && result == 0; i++) {
            // Boolean elements use false-before-true, so {false, true} sorts before {true, false}.
            append(lhs[i], rhs[i]);
        }
        return this;
    }

    /**
     * <p>按数组的元素类型比较两个数组。</p>
     *
     * @param lhs The left hand object to compare
     * @param rhs The right hand object to compare
     */

    public final void appendArray(final Object lhs, final Object rhs, final Comparator<?> comparator) {
        // Dispatches on the runtime array type of lhs and casts rhs to that same type, so
        // comparing an int[] with a long[] throws ClassCastException.
        if (lhs instanceof long[]) {
            append((long[]) lhs, (long[]) rhs);
        } else if (lhs instanceof int[]) {
            append((int[]) lhs, (int[]) rhs);
        } else if (lhs instanceof short[]) {
            append((short[]) lhs, (short[]) rhs);
        } else if (lhs instanceof char[]) {
            append((char[]) lhs, (char[]) rhs);
        } else if (lhs instanceof byte[]) {
            append((byte[]) lhs, (byte[]) rhs);
        } else if (lhs instanceof double[]) {
            append((double[]) lhs, (double[]) rhs);
        } else if (lhs instanceof float[]) {
            append((float[]) lhs, (float[]) rhs);
        } else if (lhs instanceof boolean[]) {
            append((boolean[]) lhs, (boolean[]) rhs);
        } else {
            // Any remaining array, including String[] or nested arrays such as int[][], is an
            // Object[], so it is compared element by element with the comparator.
            append((Object[]) lhs, (Object[]) rhs, comparator);
        }
    }

    /**
     * Returns 0 if nothing was appended or every pair was equal; a negative value means the
     * left-hand values sort first.
     */
    public int getResult() {
        return result;
    }
}
