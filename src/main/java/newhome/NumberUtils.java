/*
 * Each text parser trims its input and turns any parse failure into 0, while toFloat(int) is a
 * plain widening conversion.
 */
package newhome;

/**
 * Lenient number parsing for server-given texts: blank, null or malformed text gives 0.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Float.parseFloat also accepts forms such as "1e3", "NaN" and "Infinity", which come back as
     * those values rather than 0.
     */
    public static float toFloat(String text) {
        try {
            return text == null ? 0f : Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static float toFloat(int value) {
        return value;
    }
}
