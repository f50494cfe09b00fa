package newhome;

/**
 * Bounds are inclusive at both ends; a range with start above endInclusive holds no values.
 */
public final class FloatRange implements kotlin.ranges.ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Comparable a, Comparable b) {
        return lessOrEqual(((Number) a).floatValue(), ((Number) b).floatValue());
    }

    @Override
    public boolean contains(Comparable value) {
        // Any Number is narrowed to float; a value that is not a Number throws ClassCastException.
        return containsValue(((Number) value).floatValue());
    }

    public boolean containsValue(float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negation so that a NaN bound, which fails every comparison, makes the range
        // empty.
        return !(start <= endInclusive);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // all empty ranges are equal to each other
            return isEmpty() && ((FloatRange) other).isEmpty() ||
                   start == ((FloatRange) other).start && endInclusive == ((FloatRange) other).endInclusive;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, matching equals, which treats all empty ranges as equal.
        // Zero bounds are hashed as positive zero, since equals treats 0.0f and -0.0f as equal.
        return isEmpty() ? -1 : 31 * Float.valueOf(start == 0.0f ? 0.0f : start).hashCode()
                + Float.valueOf(endInclusive == 0.0f ? 0.0f : endInclusive).hashCode();
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }

    public boolean lessOrEqual(float a, float b) {
        return a <= b;
    }
}
