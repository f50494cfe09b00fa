package newhome;

/**
 * Result of a bounded number parse: the value and the index just past the last digit read.
 */
public class ParseResult {
    public int endIndex;
    public long value;

    public ParseResult(long j, int i) {
        this.value = j;
        this.endIndex = i;
    }

    // Parses hex digits in [i, i2); null if none are found or the value exceeds 32 bits.
    public static ParseResult parseHex(String str, int i, int i2) {
        // An empty or inverted range fails before any character is read.
        if (i >= i2) {
            return null;
        }
        long j = 0;
        int i3;
        // Stops at the first non-hex character, and endIndex is that position. Example: "1aZ" from
        // 0 gives 26 with endIndex 2.
        for (i3 = i; i3 < i2; i3++) {
            char cCharAt = str.charAt(i3);
            if (cCharAt >= '0' && cCharAt <= '9') {
                j = (j * 16) + (cCharAt - '0');
            } else if (cCharAt >= 'A' && cCharAt <= 'F') {
                j = (j * 16) + (cCharAt - 'A') + 10;
            } else {
                if (cCharAt < 'a' || cCharAt > 'f') {
                    break;
                }
                j = (j * 16) + (cCharAt - 'a') + 10;
            }
            // Checked after each digit, so j stays well inside long. "FFFFFFFF" passes;
            // "100000000" returns null.
            if (j > 4294967295L) {
                return null;
            }
        }
        if (i3 == i) {
            return null;
        }
        return new ParseResult(j, i3);
    }

    // Parses a decimal int in [i, i2), with an optional sign when z is set; null on no digits or overflow.
    public static ParseResult parseDecimal(String str, int i, int i2, boolean z) {
        if (i >= i2) {
            return null;
        }
        boolean z2 = false;
        // A sign is accepted only when z is set. A lone sign with no digits returns null.
        if (z) {
            char cCharAt = str.charAt(i);
            if (cCharAt == '+') {
                i++;
            } else if (cCharAt == '-') {
                z2 = true;
                i++;
            }
        }
        long j = 0;
        int i3;
        for (i3 = i; i3 < i2; i3++) {
            char cCharAt2 = str.charAt(i3);
            if (cCharAt2 < '0' || cCharAt2 > '9') {
                break;
            }
            if (z2) {
                // Negative input is accumulated downward, so "-2147483648" parses while
                // "2147483648" returns null.
                j = (j * 10) - (cCharAt2 - '0');
                if (j < -2147483648L) {
                    return null;
                }
            } else {
                j = (j * 10) + (cCharAt2 - '0');
                if (j > 2147483647L) {
                    return null;
                }
            }
        }
        if (i3 == i) {
            return null;
        }
        return new ParseResult(j, i3);
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public int getIntValue() {
        // Hex values above 0x7FFFFFFF wrap negative; "FFFFFFFF" gives -1.
        return (int) this.value;
    }
}
