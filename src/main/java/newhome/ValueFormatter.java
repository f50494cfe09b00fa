package newhome;

public interface ValueFormatter {
    /**
     * Bit 2 of mask (value 4) means minusNotRequired was omitted, so it defaults to false. A non-null
     * marker is rejected.
     */
    static void formatWithDefaults(ValueFormatter valueFormatter, Object value, Appendable appendable, boolean minusNotRequired, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: format");
        }
        if ((mask & 4) != 0) {
            minusNotRequired = false;
        }
        valueFormatter.format(value, appendable, minusNotRequired);
    }

    void format(Object value, Appendable appendable, boolean minusNotRequired);
}
