/*
 * Turns a JSON primitive's text into a Boolean, accepting only 0, 1, true and false in any letter
 * case, and returning null for everything else.
 */
package newhome;

import java.util.Locale;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class BooleanParser {
    /**
     * Gives the same result as parseBooleanOrNull, including null for unrecognized input.
     */
    public static final Boolean parseBoolean(JsonPrimitive primitive) {
        return parseBooleanOrNull(primitive);
    }

    /**
     * Accepts "1"/"0" and "true"/"false" (case-insensitive); anything else yields null.
     */
    public static final Boolean parseBooleanOrNull(JsonPrimitive primitive) {
        String content;
        String lowerCase;
        // A null primitive, or one without content such as JSON null, yields null. Text is
        // lower-cased with Locale.ROOT, so "TRUE" matches whatever the default locale is.
        if (primitive != null && (content = kotlinx.serialization.json.JsonElementKt.getContentOrNull(primitive)) != null) {
            lowerCase = content.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase == null) {
            return null;
        }
        // Switches on the string's hash, then equals confirms the literal, so "yes" or another
        // string with a matching hash falls through to null.
        switch (lowerCase.hashCode()) {
            case 48:
                if (!lowerCase.equals("0")) {
                    return null;
                }
                return Boolean.FALSE;
            case 49:
                if (!lowerCase.equals("1")) {
                    return null;
                }
                return Boolean.TRUE;
            case 3569038:
                if (!lowerCase.equals("true")) {
                    return null;
                }
                return Boolean.TRUE;
            case 97196323:
                if (!lowerCase.equals("false")) {
                    return null;
                }
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
