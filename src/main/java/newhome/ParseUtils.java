package newhome;

/**
 * Lenient number parsing for the wallet home's server fields: a missing or malformed value gives 0.
 */
public final class ParseUtils {
    private ParseUtils() {
    }

    public static long parseLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
