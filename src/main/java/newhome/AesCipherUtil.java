/*
 * AES/CBC helpers in which encrypt appends a digest of the plaintext after the ciphertext and
 * decrypt drops that trailing part before decrypting. Both copy the IV from key bytes 8 to 23, so
 * a key must be at least 24 bytes long. Decrypt also demands exactly 32 bytes, which is the length
 * generateRandomKey produces. Any exception is passed to ErrorReporter and becomes a null result
 * instead of being thrown.
 */
package newhome;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipherUtil {

    /**
     * 随机生成32个字节的AES密钥
     */
    public static byte[] generateRandomKey() {
        char[] aesKey = new char[32];
        try {
            char[] chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            for (int i = 0; i < aesKey.length; i++) {
                // nextInt(62) yields 0 to 61, one index for each character of the 62-character
                // alphabet.
                int rand = new SecureRandom().nextInt(62);
                if (rand < 0 || rand >= chars.length)
                    continue;
                aesKey[i] = chars[rand];
            }
        } catch (Throwable e) {
            // If anything throws, the slots not yet filled stay as zero characters in the returned
            // key.
            ErrorReporter.report(e);
        }
        return new String(aesKey).getBytes();
    }

    /**
     * AES解密
     *
     * @param aesKey  解密key
     * @param content 待解密内容
     * @return 解密后的 byte[]
     */
    public static byte[] decrypt(byte[] aesKey, byte[] content) {
        try {
            // With a key that is not exactly 32 bytes, or with null or empty content, the input is
            // returned unchanged and not decrypted.
            if (aesKey == null || aesKey.length != 32)
                return content;
            if (content == null || content.length == 0)
                return content;

            SecretKeySpec key = new SecretKeySpec(aesKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            byte[] iv = new byte[16];
            System.arraycopy(aesKey, 8, iv, 0, 16);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
            // Drops the last 16 bytes, which is where encrypt puts its appended digest. Content
            // shorter than 16 bytes gives a negative array size, which is caught below, so null is
            // returned.
            byte[] input = new byte[content.length - 16];
            System.arraycopy(content, 0, input, 0, content.length - 16);
            return cipher.doFinal(input);

        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * AES加密
     *
     * @param aesKey  加密key
     * @param content 待加密内容
     * @return 加密后的 byte[]
     */
    public static ByteArrayPair encrypt(byte[] aesKey, byte[] content) {

        try {
            // There is no key check here: a key shorter than 24 bytes fails the IV copy, and a
            // length AES rejects fails in init, both ending in null.
            if (content == null || content.length == 0)
                return null;
            SecretKeySpec key = new SecretKeySpec(aesKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            byte[] iv = new byte[16];
            System.arraycopy(aesKey, 8, iv, 0, 16);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] input = cipher.doFinal(content);
            byte[] digest = Md5Utils2.md5Digest(content);
            // Example: 20 plaintext bytes pad to 32 ciphertext bytes, and the digest follows them
            // in the same array.
            byte[] result = new byte[input.length + digest.length];
            System.arraycopy(input, 0, result, 0, input.length);
            System.arraycopy(digest, 0, result, input.length, digest.length);
            return new ByteArrayPair(aesKey, result);

        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return null;
    }


}
