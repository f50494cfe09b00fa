/*
 * Tests whether the character at a position in a char array belongs to a fixed class, answering
 * with a match length of 1 or 0. Shared constants and accessor methods hand out single instances
 * of four concrete matchers: one exact character, a sorted character set, every code at or below
 * the space character, and a matcher that never matches. matchAt covers the whole array and
 * delegates to matchAtRange.
 */
package newhome;

import java.util.Arrays;

public abstract class CharMatcher {
    public static final CharMatcher COMMA = new SingleCharMatcher(',');
    public static final CharMatcher TAB = new SingleCharMatcher('\t');
    public static final CharMatcher SPACE = new SingleCharMatcher(' ');
    /**
     * Matches space, tab, newline, carriage return and form feed; the constructor sorts the set so
     * it can be binary-searched.
     */
    public static final CharMatcher WHITESPACE = new CharSetMatcher(" \t\n\r\f".toCharArray());
    public static final CharMatcher CONTROL = new ControlMatcher();
    public static final CharMatcher SINGLE_QUOTE = new SingleCharMatcher('\'');
    public static final CharMatcher DOUBLE_QUOTE = new SingleCharMatcher('\"');
    public static final CharMatcher QUOTES = new CharSetMatcher("\'\"".toCharArray());
    public static final CharMatcher NONE = new NoneMatcher();

    public static CharMatcher comma() {
        return COMMA;
    }

    public static CharMatcher doubleQuote() {
        return DOUBLE_QUOTE;
    }

    public static CharMatcher none() {
        return NONE;
    }

    public static CharMatcher whitespace() {
        return WHITESPACE;
    }

    public static CharMatcher tab() {
        return TAB;
    }

    public static CharMatcher control() {
        return CONTROL;
    }

    public static final class SingleCharMatcher extends CharMatcher {

        public final char ch;

        public SingleCharMatcher(char ch) {
            this.ch = ch;
        }

        @Override
        public int matchAtRange(char[] text, int index, int start, int end) {
            return this.ch == text[index] ? 1 : 0;
        }
    }

    public static final class CharSetMatcher extends CharMatcher {
        public final char[] chars;

        public CharSetMatcher(char[] chars) {
            // Sorting a clone leaves the caller's array unchanged; binarySearch in matchAtRange is
            // only correct because this array is sorted.
            char[] sorted = chars.clone();
            this.chars = sorted;
            Arrays.sort(sorted);
        }

        @Override
        public int matchAtRange(char[] text, int index, int start, int end) {
            return Arrays.binarySearch(this.chars, text[index]) >= 0 ? 1 : 0;
        }
    }

    public static final class ControlMatcher extends CharMatcher {
        @Override
        public int matchAtRange(char[] text, int index, int start, int end) {
            // Treats every char from 0 to 32 inclusive as a match, so the space character matches
            // too, while chars above 32, DEL included, do not.
            return text[index] <= ' ' ? 1 : 0;
        }
    }

    public static final class NoneMatcher extends CharMatcher {
        @Override
        public int matchAtRange(char[] text, int index, int start, int end) {
            return 0;
        }
    }

    public int matchAt(char[] text, int index) {
        // Passes the whole array as the range; none of the shown matchers read start or end, and
        // text[index] throws if index is out of bounds.
        return matchAtRange(text, index, 0, text.length);
    }

    // Returns how many characters match at index, or 0 when there is no match.
    public abstract int matchAtRange(char[] text, int index, int start, int end);
}
