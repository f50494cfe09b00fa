// Stand-in for the speech SDK's parameter rule base (com.baidu.speech.params.ValidBean), extended by the
// in-tree Valid*Bean rules.
package com.baidu.speech.params;

public abstract class ValidBean {
    protected static final String TAG = "ValidBean";

    public enum ValidType {
        NUM_RANGE,
        OBJECT_EQUAL,
        STRING_LENGTH,
        STRING_START
    }

    public abstract String getType();

    public abstract boolean isValid(Object value);

    /** A number's int value or a numeric string's; anything else is 0. */
    protected int safeToInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number's float value or a numeric string's; anything else is 0. */
    protected float safeToFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return value == null ? 0f : Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    protected String safeToString(Object value) {
        return value == null ? "" : value.toString();
    }
}
