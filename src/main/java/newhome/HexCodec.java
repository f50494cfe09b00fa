/*
 * Encodes byte arrays as hexadecimal text in upper or lower case, with two characters per byte and
 * the high nibble first. A static ASCII lookup table for the reverse direction is built once, when
 * the class loads.
 */
package newhome;

public abstract class HexCodec {
    public static final byte[] HEX_DIGIT_VALUES;
    public static final char[] LOWER_HEX_DIGITS;
    public static final char[] UPPER_HEX_DIGITS;

    static {
        UPPER_HEX_DIGITS = "0123456789ABCDEF".toCharArray();
        LOWER_HEX_DIGITS = "0123456789abcdef".toCharArray();
        // The 128 entries cover every ASCII code, and characters the loop does not set stay 0.
        HEX_DIGIT_VALUES = new byte[128];
        // ASCII lookup: '0'-'9' -> 0-9, 'A'-'J' and 'a'-'j' -> 10-19
        int value = 0;
        while (value < 10) {
            HEX_DIGIT_VALUES[value + 48] = (byte) value;
            byte lower = (byte) ((value + 10) & 255);
            HEX_DIGIT_VALUES[value + 65] = lower;
            HEX_DIGIT_VALUES[value + 97] = lower;
            value++;
        }
    }

    public static char[] encodeHex(byte[] v, boolean upperCase) {
        char[] lowerCase = upperCase ? UPPER_HEX_DIGITS : LOWER_HEX_DIGITS;
        char[] chars = new char[v.length * 2];
        int iter = 0;
        for (int index = 0; index < v.length; index++) {
            byte bit = v[index];
            int i = iter + 1;
            // Masking with 240 drops sign extension, so byte 0xAB gives index 10 and then 11,
            // written as 'a' then 'b'.
            chars[iter] = lowerCase[(bit & 240) >>> 4];
            iter += 2;
            chars[i] = lowerCase[bit & 15];
        }
        return chars;
    }

    public static String encodeHexString(byte[] v, boolean upperCase) {
        return new String(encodeHex(v, upperCase));
    }
}
