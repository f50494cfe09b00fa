/*
 * Hashes byte arrays with a supplied MessageDigest and renders the result as lowercase hex, two
 * characters per byte, high nibble first. Md5 wraps this for the MD5 algorithm and returns an
 * empty string when anything throws.
 */
package newhome;

import java.security.MessageDigest;

public abstract class HexDigest {
    public static String digestToHex(final MessageDigest messageDigest, final byte[] array) {
        // The digest call completes the hash and resets the MessageDigest, so the same instance
        // can be reused.
        messageDigest.update(array);
        return toHex(messageDigest.digest());
    }

    public static String hash(final MessageDigest digest, final byte[] bytes) {
        return digestToHex(digest, bytes);
    }

    public static String toHex(final byte[] bytes) {
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            final byte b = bytes[i];
            // Masking after the shift keeps negative bytes in range. For example, byte -1 (0xff)
            // gives high 15 and low 15, which become 102 ('f') each, giving "ff".
            int high = b >> 4 & 0xf;
            int low = b & 0xf;
            // 0-9 map to '0'-'9' (+48), 10-15 map to 'a'-'f' (+87)
            if (high >= 10) {
                high += 87;
            } else {
                high += 48;
            }
            builder.append((char) high);
            if (low >= 10) {
                low += 87;
            } else {
                low += 48;
            }
            builder.append((char) low);
        }
        return builder.toString();
    }

    public abstract static class Md5 {
        public static String md5Hex(final byte[] bytes) {
            try {
                return HexDigest.hash(MessageDigest.getInstance("md5"), bytes);
            } catch (final Exception ex) {
                return "";
            }
        }
    }
}
