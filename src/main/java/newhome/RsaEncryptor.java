/*
 * Encrypts a UTF-8 string with an RSA public key using PKCS#1 v1.5 padding in ECB mode, processing
 * the input in cipher-sized chunks and concatenating the outputs. loadPublicKey decodes the key
 * string with TextCodec and builds an X.509 public key from the result. Any failure is passed to
 * ErrorReporter, and encrypt then returns null.
 */
package newhome;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 *  加密类
 */
public abstract class RsaEncryptor {
    public static byte[] encrypt(String data, String publicKey) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            PublicKey key = loadPublicKey("RSA", publicKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, key);
            byte[] bytes = data.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            byteArrayOutputStream = new ByteArrayOutputStream();
            int i = 0;
            // Each chunk of up to blockSize bytes goes through its own doFinal call, and the last
            // chunk is shortened to the bytes left. An empty string yields an empty array.
            while (i < bytes.length) {
                if (bytes.length - i < blockSize) {
                    blockSize = bytes.length - i;
                }
                byteArrayOutputStream.write(cipher.doFinal(bytes, i, blockSize));
                i += blockSize;
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            ErrorReporter.report(e);
            return null;
        } finally {
            // Closing is attempted on both the success and failure paths.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }
        }
    }

    public static PublicKey loadPublicKey(String algorithm, String encodedKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] keyBytes = TextCodec.decode(encodedKey);
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        return KeyFactory.getInstance(algorithm).generatePublic(spec);
    }
}
