/*
 * Whitespace-based word scanning over a text and a mutable range. findWordEnd finds where the word
 * at the range start ends without moving the range. consumeWord returns that word and advances the
 * range start past it. skipWhitespace advances the start past leading whitespace. skipBlanks does
 * the same over an index pair on a char builder and returns the new index.
 */
package newhome;

import io.ktor.http.cio.internals.CharArrayBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class WordScanKt {
    public static final int findWordEnd(CharSequence text, io.ktor.http.cio.internals.MutableRange range) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(range, "range");
        int start = range.getStart();
        int end = range.getEnd();
        // An empty or inverted range returns start unchanged.
        if (start >= end) {
            return start;
        }
        char c = text.charAt(start);
        // If the first char is whitespace, start is returned as is, so the word found is empty.
        // Example: "ab c" with range [0,4) returns 2.
        if (!kotlin.text.CharsKt.isWhitespace(c)) {
            while (true) {
                start++;
                if (start >= end) {
                    break;
                }
                char next = text.charAt(start);
                if (kotlin.text.CharsKt.isWhitespace(next)) {
                    return start;
                }
            }
        }
        return start;
    }

    public static final CharSequence consumeWord(CharSequence text, io.ktor.http.cio.internals.MutableRange range) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(range, "range");
        int wordEnd = findWordEnd(text, range);
        // Example: for "GET /x" with range [0,6), this returns "GET" and the range start becomes
        // 3.
        CharSequence word = text.subSequence(range.getStart(), wordEnd);
        range.setStart(wordEnd);
        return word;
    }

    public static final void skipWhitespace(CharSequence text, io.ktor.http.cio.internals.MutableRange range) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(range, "range");
        int start = range.getStart();
        int end = range.getEnd();
        if (start >= end) {
            return;
        }
        char c = text.charAt(start);
        // If the start char is not whitespace, the range is left unchanged.
        if (kotlin.text.CharsKt.isWhitespace(c)) {
            while (++start < end && kotlin.text.CharsKt.isWhitespace(text.charAt(start))) {
            }
            range.setStart(start);
        }
    }

    /**
     * Returns the first index in [start, end) whose char neither satisfies d nor is a tab, or end if all
     * do.
     */
    public static final int skipBlanks(CharArrayBuilder text, int start, int end) {
        Intrinsics.checkNotNullParameter(text, "text");
        while (start < end) {
            char c = text.charAt(start);
            if (!kotlin.text.CharsKt.isWhitespace(c) && c != '\t') {
                break;
            }
            start++;
        }
        return start;
    }
}
