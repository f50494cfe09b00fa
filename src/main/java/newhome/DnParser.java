package newhome;

import javax.security.auth.x500.X500Principal;

/**
 * Reads attribute types and hex-escaped characters from the RFC 2253 form of an
 * X.500 distinguished name.
 */
public class DnParser {

    public final String name;
    public final int length;
    public int pos;
    public int keyEnd;
    public int keyStart;
    public int mark;
    public char[] chars;

    /**
     * Create a new instance from an X.509 certificate subject or issuer.
     *
     * @param principal the subject or issuer DN.
     */
    public DnParser(X500Principal principal) {
        // The escape and hex rules below assume this RFC 2253 form.
        name = principal.getName(X500Principal.RFC2253);
        length = name.length();
        chars = name.toCharArray();
    }

    /**
     * Decodes the escape after pos. A listed special character is returned as is. Otherwise hex
     * bytes are read as UTF-8 of up to four bytes, each extra byte written as backslash plus two
     * hex digits. A stray continuation byte (0x80–0xbf) or a byte from 0xf8 up yields '?'.
     * Reaching the end throws.
     */
    public final char nextChar() {
        if (++pos == length) {
            throw new IllegalStateException(
                    "Unexpected end of DN: " + name);
        }
        char c = chars[pos];
        switch (c) {
            case '_':
            case ' ':
            case '\\':
            case '#':
            case '%':
            case '*':
            case '"':
            case '+':
            case ',':
            case ';':
            case '<':
            case '>':
            case '=':
                return c;
            default:
                // Fall through to hex parsing below.
        }

        // Read a two-character hex byte.
        int b1 = readHexPair(pos++);
        if (b1 < 0x80) {
            return (char) b1;
        }
        else if (b1 >= 0xc0 && b1 <= 0xf7) {
            // First byte of a multibyte UTF-8 encoded sequence.
            int trailingBytes;
            int b;
            if (b1 <= 0xdf) { // bits: 110xxxxx
                trailingBytes = 1;
                b = b1 & 0x1f; // Clear the first three bits from the initial byte.
            }
            else if (b1 <= 0xef) { // bits: 1110xxxx
                trailingBytes = 2;
                b = b1 & 0xf; // Clear the first four bits from the initial byte.
            }
            else { // bits: 11110xxx
                trailingBytes = 3;
                b = b1 & 0x7; // Clear the first five bits from the initial byte.
            }

            for (int i = 0; i < trailingBytes; i++) {
                // Expect a \ and read a two-character hex byte.
                if (++pos == length || chars[pos] != '\\') {
                    return '?';
                }
                pos++;
                int b2 = readHexPair(pos);
                ++pos;
                // Ensure that the byte starts with 10xxxxxx
                if ((b2 & 0xc0) != 0x80) { // Mask: 0b11000000; bits: 10xxxxxx
                    return '?';
                }
                // Each continuation byte adds six bits, e.g. C3 A9 gives (0x03 << 6) + 0x29 =
                // 0xE9.
                b = b << 6;
                b = b + (b2 & 0x3f); // Clear the first two bits, so the remaining value is stored.
            }
            return (char) b;
        }
        else {
            return '?';
        }
    }

    /**
     * Reads hex digits of either case at pos and pos+1 without moving pos, e.g. "e9" gives (14 <<
     * 4) + 9 = 233. Throws if fewer than two characters remain or a digit is not hex.
     */
    public final int readHexPair(int pos) {
        if (pos + 1 >= length) {
            // encoded byte is not included
            throw new IllegalStateException("Malformed DN: " + name);
        }
        int b1;
        char c = chars[pos];
        if (c >= '0' && c <= '9') {
            b1 = c - '0';
        }
        else if (c >= 'a' && c <= 'f') {
            b1 = c - 'W'; // -'a' + 10
        }
        else if (c >= 'A' && c <= 'F') {
            b1 = c - '7'; // -'A' + 10
        }
        else {
            throw new IllegalStateException("Malformed DN: " + name);
        }
        int b2;
        c = chars[pos + 1];
        if (c >= '0' && c <= '9') {
            b2 = c - '0';
        }
        else if (c >= 'a' && c <= 'f') {
            b2 = c - 'W'; // -'a' + 10
        }
        else if (c >= 'A' && c <= 'F') {
            b2 = c - '7'; // -'A' + 10
        }
        else {
            throw new IllegalStateException("Malformed DN: " + name);
        }
        return (b1 << 4) + b2;
    }

    /**
     * Skips spaces and returns null at end of input. Records the type span in keyStart/keyEnd and
     * leaves pos on the first non-space after '='. Throws if no '=' follows the type.
     */
    public final String readAttributeType() {
        // skip leading whitespace
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        if (pos == length) {
            return null;
        }
        keyStart = pos;
        pos++;
        while (pos < length && chars[pos] != '=' && chars[pos] != ' ') {
            pos++;
        }
        if (pos >= length) {
            throw new IllegalStateException(
                    "Unexpected end of DN: " + name);
        }
        keyEnd = pos;
        if (chars[pos] == ' ') {
            // skip whitespace between the type and '='
            while (pos < length && chars[pos] == ' ') {
                pos++;
            }
            if (chars[pos] != '=' || pos == length) {
                throw new IllegalStateException(
                        "Unexpected end of DN: " + name);
            }
        }
        pos++;
        // skip whitespace between '=' and value
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }

        // check for the non-standard oid representation
        if ((keyEnd - keyStart > 4)
                && (chars[keyStart + 3] == '.')
                && (chars[keyStart] == 'O' || chars[keyStart] == 'o')
                && (chars[keyStart + 1] == 'I' || chars[keyStart + 1] == 'i')
                && (chars[keyStart + 2] == 'D' || chars[keyStart + 2] == 'd')) {
            keyStart += 4;
        }

        return new String(chars, keyStart, keyEnd - keyStart);
    }
}
