/*
 * String helpers: a pattern matching runs of tab, CR and LF (not spaces), an int hash, and a
 * null-or-empty check.
 */
package newhome;

import java.util.regex.Pattern;

public abstract class TextUtilsKt {

    public static final Pattern whitespacePattern = Pattern.compile("([\t\r\n])+");

    /**
     * Folds hash = hash * 31 + char with int overflow wrapping, so "ab" gives 97 * 31 + 98 = 3105.
     * An empty string returns 0, and a null text throws at length().
     */
    public static final int javaHashCode(String text) {
        int index = 0;
        if (text.length() > 0) {
            char[] charArray = text.toCharArray();
            int length = charArray.length;
            int hash = 0;
            while (index < length) {
                hash = (hash * 31) + charArray[index];
                index++;
            }
            index = hash;
        }
        return index;
    }

    public static final boolean isNullOrEmpty(String text) {
        return text == null || text.length() <= 0;
    }
}
