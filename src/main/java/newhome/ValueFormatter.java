package newhome;

public interface ValueFormatter {
    /**
     * Bit 2 of i (mask 4) means minusNotRequired was omitted, so it defaults to false. A non-null
     * obj2 is rejected.
     */
    static void formatWithDefaults(ValueFormatter valueFormatter, Object obj, Appendable appendable, boolean minusNotRequired, int i, Object obj2) {
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: format");
        }
        if ((i & 4) != 0) {
            minusNotRequired = false;
        }
        valueFormatter.format(obj, appendable, minusNotRequired);
    }

    void format(Object value, Appendable appendable, boolean minusNotRequired);
}
