/*
 * Turns JSON text or already-parsed values into objects of a requested type by passing them
 * through an ordered list of converters filled in the static initializer. parseJson trims the text
 * and parses bracketed or braced text into an object first. Any other text goes to convert as the
 * raw string.
 */
package newhome;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class JsonValueParser {
    /**
     * This list is public and mutable. convert casts each entry to ObjectWriter, so any other
     * element added here fails with ClassCastException when the loop reaches it.
     */
    public static List converters;

    static {
        converters = new ArrayList<>();
        converters.add(new SimpleValueConverter());
        converters.add(new ArrayValueConverter());
        converters.add(new CollectionValueConverter());
        converters.add(new MapValueConverter());
        converters.add(new SetValueConverter());
        converters.add(new EnumValueConverter());
        converters.add(new DateValueConverter());
        converters.add(new BeanValueConverter());
    }

    // Converters are tried in order; the first non-null result wins.
    public static final Object convert(Object value, Type type) {
        for (ObjectWriter converter : (List<ObjectWriter>) converters) {
            // A converter that accepts the raw class but returns null lets the next converter try.
            // If none yields a value, the result is null.
            if (converter.canConvert(TypeUtils.toRawClass(type))) {
                Object result = converter.deserialize(value, type);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public static final Object parseJson(String json, Type targetType) {
        // The length check runs before trim, so whitespace-only text is trimmed to an empty string
        // and passed to convert rather than returning null here.
        if (json != null && json.length() != 0) {
            String raw = json.trim();
            Object givenRawTarget;
            if (raw.startsWith("[") && raw.endsWith("]")) {
                givenRawTarget = new org.json.alipay.a(raw);
            } else {
                // The text must both start and end with a brace. For example, "{abc" or "42" is
                // passed through unparsed.
                if (!raw.startsWith("{") || !raw.endsWith("}")) {
                    return convert(raw, targetType);
                }
                givenRawTarget = new org.json.alipay.b(raw);
            }
            return convert(givenRawTarget, targetType);
        }
        return null;
    }
}
