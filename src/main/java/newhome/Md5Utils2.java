/*
 * Static MD5 helpers that turn a string or a byte array into a lowercase hex digest, or return the
 * raw 16-byte digest. Failures thrown by the digest are passed to ExceptionLogger instead of being
 * rethrown.
 */
package newhome;

import android.text.TextUtils;

import java.security.MessageDigest;

public abstract class Md5Utils2 {
    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * Maps a signed byte to two lowercase hex characters. For example, byte −1 becomes 255 after
     * adding 256, giving high 15 and low 15, which yields "ff".
     */
    public static String byteToHex(byte b) {
        int n = b;
        if (n < 0) {
            n += 256;
        }
        int high = n / 16;
        int low = n % 16;
        return HEX_DIGITS[high] + HEX_DIGITS[low];
    }

    public static String md5Hex(String origin) {
        String resultString = "";
        try {
            // A null or empty input returns "" without hashing.
            if (TextUtils.isEmpty(origin)) {
                return "";
            }
            resultString = new String(origin);
            // Hashes the bytes in the platform default charset, so the same text can give another
            // digest on a platform with a different default.
            return toHex(MessageDigest.getInstance("MD5").digest(resultString.getBytes()));
        } catch (Throwable t) {
            ExceptionLogger.log(t);
            return resultString;
        }
    }

    /**
     * Each byte becomes two characters, so a 16-byte MD5 digest gives a 32-character string.
     */
    public static String toHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(byteToHex(bytes[i]));
        }
        return sb.toString();
    }

    public static String md5HexOrEmpty(final byte[] bytesArray) {
        try {
            // A null or zero-length array gives "" instead of the digest of no bytes.
            if (bytesArray != null && bytesArray.length > 0) {
                return toHex(MessageDigest.getInstance("MD5").digest(bytesArray));
            }
            return "";
        } catch (Throwable t) {
            ExceptionLogger.log(t);
            return "";
        }
    }

    public static byte[] md5Digest(final byte[] bytesArray) {
        // Stays null for a null or empty array or when the digest throws, so callers must check
        // for null.
        byte[] result = null;
        try {
            if (bytesArray != null && bytesArray.length > 0) {
                result = MessageDigest.getInstance("MD5").digest(bytesArray);
            }
        } catch (Throwable t) {
            ExceptionLogger.log(t);
        }
        return result;
    }
}
