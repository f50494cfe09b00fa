package newhome;

import kotlinx.serialization.json.JsonPrimitive;

public abstract class ResourceTextResolver {
    /**
     * Null gives "", and a string value wins over an int. For example, int 42 gives "42", and
     * having neither gives "".
     */
    public static final String resolveText(JsonPrimitive sealedText) {
        if (sealedText == null) {
            return "";
        } else {
            String text = FsIdValueKt.stringValue(sealedText);
            if (text == null) {
                Integer number = FsIdValueKt.intValue(sealedText);
                return number != null ? String.valueOf(number.intValue()) : "";
            } else {
                return text;
            }
        }
    }
}
