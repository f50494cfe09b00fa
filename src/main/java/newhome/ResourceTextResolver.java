package newhome;

import kotlinx.serialization.json.JsonPrimitive;

public abstract class ResourceTextResolver {
    /**
     * Null gives "", and a string value wins over a number, read as a long (a 10-digit uk too).
     * For example, 42 gives "42", and having neither gives "".
     */
    public static final String resolveText(JsonPrimitive sealedText) {
        if (sealedText == null) {
            return "";
        } else {
            String text = FsIdValueKt.stringValue(sealedText);
            if (text == null) {
                Long number = FsIdValueKt.getLong(sealedText);
                return number != null ? String.valueOf(number.longValue()) : "";
            } else {
                return text;
            }
        }
    }
}
