/*
 * Collects static text helpers: isValidText decides whether a string holds usable text, while the
 * report methods accept their arguments and do nothing.
 */
package newhome;

public abstract class StringChecks {
    public static void reportPage(String s) {

    }

    public static void reportStart() {

    }

    public static void reportClick(String s) {

    }

    public static void reportDuration(long elapsedTime) {

    }

    public static void reportEvent(String event) {

    }

    /**
     * Returns FALSE for null, empty, whitespace-only and the exact string "null". The match is
     * case-sensitive and untrimmed, so "NULL" and " null " both give TRUE.
     */
    public static Boolean isValidText(String str) {
        return !(str == null || str.length() == 0 || str.trim().length() == 0 || "null".equals(
                str) || str.equals(""));
    }

    public static void reportError(String s) {

    }

    public static void reportElapsed(long startTime) {

    }

    public static String defaultValue = "";
}
