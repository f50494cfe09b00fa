/*
 * RSA helpers: a key is loaded from encoded bytes, its size sets a chunk length, and data runs
 * through RSA/ECB/PKCS1Padding one chunk at a time with the outputs concatenated.
 */
package newhome;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaCipher {
    /**
     * Runs the data through rsaCrypt with the stored public key bytes and encodes the result with
     * ByteEncoder; any exception yields an empty string.
     */
    public static String decryptToString(byte[] data) {
        try {
            return ByteEncoder.encode(rsaCrypt(false, RsaKeyStore.publicKeyBytes(), data));
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Private keys are parsed as PKCS#8, public keys as X.509 SubjectPublicKeyInfo; bytes that
     * don't fit raise InvalidKeySpecException.
     */
    public static RSAKey loadRsaKey(boolean isPrivate, byte[] key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return isPrivate ? (RSAPrivateKey) keyFactory.generatePrivate(new PKCS8EncodedKeySpec(key))
                : (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(key));
    }

    // Runs the cipher over the data in chunks of at most plainStep bytes.
    public static byte[] processBlocks(int mode, java.security.Key seckey, int plainStep, byte[] plainData) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, seckey);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Each chunk gets its own doFinal, so the last one may be shorter; empty data gives an
        // empty array.
        for (int p = 0; p < plainData.length; p += plainStep) {
            int step = plainData.length - p;
            if (step > plainStep) {
                step = plainStep;
            }
            baos.write(cipher.doFinal(plainData, p, step));
        }
        return baos.toByteArray();
    }

    public static byte[] rsaCrypt(boolean isPrivate, byte[] key, byte[] plain) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        RSAKey rsaKey = loadRsaKey(isPrivate, key);
        // PKCS#1 v1.5 padding takes 11 bytes of each block.
        int plainStep = ((rsaKey.getModulus().bitLength() + 1) / 8) - 11;
        // Mode 1 is Cipher.ENCRYPT_MODE, used here for both kinds of key.
        return processBlocks(1, (Key) rsaKey, plainStep, plain);
    }
}
