/*
 * Turns bytes into lowercase or uppercase hex text, either for their MD5 digest or for the bytes
 * themselves.
 */
package newhome;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class HashUtils {

    /**
     * MD5 yields 16 bytes, so the result is always 32 hex characters. b & 255 turns a signed byte
     * such as -1 into 255, printed as "ff", and a single digit is padded, so 10 becomes "0a".
     */
    public static String md5Hex(byte[] bytes, boolean upperCase) {
        String hex;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : messageDigest.digest()) {
                int i = b & 255;
                if (upperCase) {
                    hex = Integer.toHexString(i).toUpperCase();
                } else {
                    hex = Integer.toHexString(i);
                }
                if (hex.length() == 1) {
                    sb.append("0");
                }
                sb.append(hex);
                sb.append("");
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The separator follows every byte, including the last one: {1, 171} with ":" gives "01:ab:",
     * and an empty array gives an empty string.
     */
    public static String toHexString(byte[] bytes, String separator, boolean upperCase) {
        String hex;
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            int i = b & 255;
            if (upperCase) {
                hex = Integer.toHexString(i).toUpperCase();
            } else {
                hex = Integer.toHexString(i);
            }
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
            sb.append(separator);
        }
        return sb.toString();
    }
}
