package newhome;

/**
 * Reads a count-down field of the wallet home (seconds left, as the server sends it as text).
 */
public final class CountDownParser {
    private CountDownParser() {
    }

    /** Seconds left; a missing or malformed value gives 0, which the views treat as no count-down. */
    public static long parseSeconds(String text) {
        return ParseUtils.parseLong(text);
    }
}
