/*
 * Computes MD5 digests of files and strings and renders byte arrays as lowercase hex, two
 * characters per byte. bytesToHex and bytesToHexPairs give the same output by different means. The
 * first uses nibble shifts and a char table; the second maps signed bytes to 0..255 and divides by
 * 16 with the shared hexDigits table. Both digest methods return null for absent input.
 */
package newhome;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public abstract class Md5Utils {
    public static final String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String bytesToHex(byte[] bytes) {
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            int offset = i << 1;
            // b is sign-extended to int, but >>> 4 followed by & 15 still yields the high nibble.
            // For b = -1 this gives 15, so the pair becomes "ff".
            chars[offset] = digits[(b >>> 4) & 15];
            chars[offset + 1] = digits[b & 15];
        }
        return new String(chars);
    }

    public static String bytesToHexPairs(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i];
            // Adding 256 maps a signed byte to 0..255: -1 becomes 255, which splits into 15 and
            // 15, giving "ff".
            if (value < 0) {
                value += 256;
            }
            int high = value / 16;
            int low = value % 16;
            String[] digits = hexDigits;
            stringBuffer.append(digits[high] + digits[low]);
        }
        return stringBuffer.toString();
    }

    public static String md5OfFile(File file) {
        if (file != null && file.exists()) {
            FileInputStream fileInputStream = null;
            String hex;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                fileInputStream = new FileInputStream(file);
                // The file is read in 8192-byte chunks, so memory use does not grow with file
                // size. update uses only the count read, which can be less than the buffer length.
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
                hex = bytesToHex(messageDigest.digest());
            } catch (Throwable e) {
                int failure = ErrorCodes.DEFAULT;
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException closeError) {
                        int closeFailure = ErrorCodes.DEFAULT;
                    }
                }
                return null;
            }
            try {
                fileInputStream.close();
            } catch (IOException e) {
                int closeFailure = ErrorCodes.DEFAULT;
            }
            return hex;
        }
        return null;
    }

    public static String md5OfString(String value) {
        // TextUtils.isEmpty covers both null and "", so neither is hashed and both give null.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String copy = null;
        try {
            copy = new String(value);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Hashes getBytes() in the platform default charset and encodes the 16-byte digest as
            // 32 hex characters.
            return bytesToHexPairs(messageDigest.digest(copy.getBytes()));
        } catch (Throwable e) {
            int failure = ErrorCodes.DEFAULT;
            return copy;
        }
    }
}
