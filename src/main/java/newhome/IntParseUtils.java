/*
 * Parses a decimal int, returning 0 for null, malformed or out-of-range input.
 */
package newhome;

public abstract class IntParseUtils {
    public static int parseIntOrZero(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }
}
