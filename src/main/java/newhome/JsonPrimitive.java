/*
 * JSON primitive wrapping a single non-null Boolean, Number or String, chosen by the constructor.
 * Equality compares numbers by value rather than by boxed type: integral types through their long
 * value and other numbers through their double value, so Integer 5 equals Long 5. Accessors
 * convert between the three kinds on demand; for example, a String is read as a lazily parsed
 * number.
 */
package newhome;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends com.google.gson.JsonElement {
    public final Object value;

    public JsonPrimitive(Boolean obj) {
        this.value = Objects.requireNonNull(obj);
    }

    /**
     * Integral means BigInteger, Long, Integer, Short or Byte. Floating types, other Number types
     * and non-numbers answer false, which sends them to the double comparison or to plain equals.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Object obj = jsonPrimitive.value;
        if (obj instanceof Number) {
            Number number = (Number) obj;
            return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JsonPrimitive.class == obj.getClass()) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
            Object ownValue = this.value;
            if (ownValue == null) {
                return jsonPrimitive.value == null;
            }
            if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                return getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue();
            }
            if ((ownValue instanceof Number) && (jsonPrimitive.value instanceof Number)) {
                double d = getAsNumber().doubleValue();
                double d2 = jsonPrimitive.getAsNumber().doubleValue();
                // NaN never equals itself under ==, so two NaN values are matched explicitly.
                return d == d2 || (Double.isNaN(d) && Double.isNaN(d2));
            }
            return ownValue.equals(jsonPrimitive.value);
        }
        return false;
    }

    public boolean getAsBoolean() {
        // Non-Boolean values go through their string form, so "TRUE" gives true while the number 1
        // becomes "1" and gives false.
        return isBoolean() ? Boolean.class.cast(this.value).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    @Override
    public int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        // Folds the high 32 bits onto the low 32 so both halves count; e.g. Long 5 and Integer 5
        // both hash to 5, matching their equality, and 4294967297 folds to 0.
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    public Number getAsNumber() {
        Object obj = this.value;
        return obj instanceof String ? new LazilyParsedNumber((String) obj) : (Number) obj;
    }

    public String getAsString() {
        if (isNumber()) {
            return getAsNumber().toString();
        }
        return isBoolean() ? ((Boolean) this.value).toString() : (String) this.value;
    }

    public boolean isBoolean() {
        return this.value instanceof Boolean;
    }

    public boolean isNumber() {
        return this.value instanceof Number;
    }

    public boolean isString() {
        return this.value instanceof String;
    }

    public JsonPrimitive(Number number) {
        this.value = Objects.requireNonNull(number);
    }

    public JsonPrimitive(String str) {
        this.value = Objects.requireNonNull(str);
    }

    @Override
    public JsonPrimitive deepCopy() {
        // The wrapped reference is final, so the same instance is returned as its own copy.
        return this;
    }
}
