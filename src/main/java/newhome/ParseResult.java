package newhome;

/**
 * Result of a bounded number parse: the value and the index just past the last digit read.
 */
public class ParseResult {
    public int endIndex;
    public long value;

    public ParseResult(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    // Parses hex digits in [start, end); null if none are found or the value exceeds 32 bits.
    public static ParseResult parseHex(String text, int start, int end) {
        // An empty or inverted range fails before any character is read.
        if (start >= end) {
            return null;
        }
        long parsed = 0;
        int pos;
        // Stops at the first non-hex character, and endIndex is that position. Example: "1aZ" from
        // 0 gives 26 with endIndex 2.
        for (pos = start; pos < end; pos++) {
            char ch = text.charAt(pos);
            if (ch >= '0' && ch <= '9') {
                parsed = (parsed * 16) + (ch - '0');
            } else if (ch >= 'A' && ch <= 'F') {
                parsed = (parsed * 16) + (ch - 'A') + 10;
            } else {
                if (ch < 'a' || ch > 'f') {
                    break;
                }
                parsed = (parsed * 16) + (ch - 'a') + 10;
            }
            // Checked after each digit, so parsed stays well inside long. "FFFFFFFF" passes;
            // "100000000" returns null.
            if (parsed > 4294967295L) {
                return null;
            }
        }
        if (pos == start) {
            return null;
        }
        return new ParseResult(parsed, pos);
    }

    // Parses a decimal int in [start, end), with an optional sign when allowSign is set; null on no digits or overflow.
    public static ParseResult parseDecimal(String text, int start, int end, boolean allowSign) {
        if (start >= end) {
            return null;
        }
        boolean negative = false;
        // A sign is accepted only when allowSign is set. A lone sign with no digits returns null.
        if (allowSign) {
            char sign = text.charAt(start);
            if (sign == '+') {
                start++;
            } else if (sign == '-') {
                negative = true;
                start++;
            }
        }
        long parsed = 0;
        int pos;
        for (pos = start; pos < end; pos++) {
            char ch = text.charAt(pos);
            if (ch < '0' || ch > '9') {
                break;
            }
            if (negative) {
                // Negative input is accumulated downward, so "-2147483648" parses while
                // "2147483648" returns null.
                parsed = (parsed * 10) - (ch - '0');
                if (parsed < Integer.MIN_VALUE) {
                    return null;
                }
            } else {
                parsed = (parsed * 10) + (ch - '0');
                if (parsed > Integer.MAX_VALUE) {
                    return null;
                }
            }
        }
        if (pos == start) {
            return null;
        }
        return new ParseResult(parsed, pos);
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public int getIntValue() {
        // Hex values above 0x7FFFFFFF wrap negative; "FFFFFFFF" gives -1.
        return (int) this.value;
    }
}
