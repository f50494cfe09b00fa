/*
 * Encrypts strings to uppercase hex and back with AES in CBC mode with PKCS5 padding. encrypt
 * feeds the string's bytes and getKey's key to encryptAes, then hex-encodes the result through
 * toHex and appendHexByte; decrypt runs fromHex and then decryptAes. Both directions take their IV
 * from getIv, so output from one is input for the other. The string methods return null rather
 * than throw.
 */
package newhome;

import android.util.Base64;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCrypto {
    public static String encrypt(String str) {
        byte[] encrypted = null;
        try {
            // A null str fails inside this try, so it returns null like any cipher failure.
            encrypted = encryptAes(getKey(), str.getBytes());
        } catch (Exception ignored) {
        }
        if (encrypted != null) {
            return toHex(encrypted);
        }
        return null;
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            appendHexByte(stringBuffer, bytes[i]);
        }
        return stringBuffer.toString();
    }

    public static void appendHexByte(StringBuffer stringBuffer, byte b) {
        // The & 15 mask undoes the sign that >> keeps: byte 0xA4 is -92, -92 >> 4 is -6, and -6 &
        // 15 is 10, so 'A'; then -92 & 15 is 4, giving "A4".
        stringBuffer.append("0123456789ABCDEF".charAt((b >> 4) & 15));
        stringBuffer.append("0123456789ABCDEF".charAt(b & 15));
    }

    public static byte[] getKey() {
        // Placeholder for the AES key bytes
        return ByteNormalizer.normalize(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    public static byte[] fromHex(String str) {
        // An odd trailing character is dropped; "FF" parses to 255, whose byteValue is -1.
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int offset = i * 2;
            bytes[i] = Integer.valueOf(str.substring(offset, offset + 2), 16).byteValue();
        }
        return bytes;
    }

    public static byte[] encryptAes(byte[] keyBytes, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, keySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(input);
    }

    public static String decrypt(String str) {
        try {
            return new String(decryptAes(getKey(), fromHex(str)));
        } catch (Exception ignored) {
            return null;
        }
    }

    public static byte[] getIv() {
        try {
            // Flag 2 is Base64.NO_WRAP; on failure a new 16-byte array, one AES block, is used
            // instead.
            byte[] decoded = Base64.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            return decoded != null ? ByteNormalizer.normalize(decoded) : new byte[16];
        } catch (Exception ignored) {
            return new byte[16];
        }
    }

    public static byte[] decryptAes(byte[] keyBytes, byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; bad padding throws here, and decrypt turns that into
        // null.
        cipher.init(2, keySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(encrypted);
    }
}
