/*
 * Presents a char array as a CharSequence whose visible length can be cut down without copying.
 * The length starts at the full array size, and string views are built from the buffer up to that
 * length.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

/** A character sequence over a char array with an adjustable length. */
public final class CharArraySequence implements CharSequence {
    public final char[] buffer;
    /**
     * setLength accepts any value unchecked, while trimTo caps it at the array size, so for an
     * 8-char buffer trimTo(10) gives 8.
     */
    public int length;

    public CharArraySequence(char[] buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.buffer = buffer;
        this.length = buffer.length;
    }

    @Override
    public final int length() {
        return getLength();
    }

    public int getLength() {
        return this.length;
    }

    public void setLength(int i) {
        this.length = i;
    }

    @Override
    public final char charAt(int index) {
        return charAtIndex(index);
    }

    public char charAtIndex(int index) {
        return this.buffer[index];
    }

    public final String substring(int startIndex, int endIndex) {
        // endIndex is capped at length, so with length 5, substring(1, 100) returns the four chars
        // at indexes 1 to 4.
        return kotlin.text.StringsKt.concatToString(this.buffer, startIndex, Math.min(endIndex, length()));
    }

    @Override
    public CharSequence subSequence(int startIndex, int endIndex) {
        return kotlin.text.StringsKt.concatToString(this.buffer, startIndex, Math.min(endIndex, length()));
    }

    public final void trimTo(int size) {
        setLength(Math.min(this.buffer.length, size));
    }

    public final char[] getBuffer() {
        return this.buffer;
    }

    @Override
    public String toString() {
        return substring(0, length());
    }
}
