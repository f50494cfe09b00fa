/*
 * Derives a key with PBKDF2 over HMAC-SHA256 when useSha256 is true and over HMAC-SHA1 otherwise,
 * and keyLength is in bits as PBEKeySpec expects.
 */
package newhome;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class Pbkdf2Utils {


    public static byte[] derivePbkdf2Key(char[] password, byte[] salt, int iterations, int keyLength, boolean useSha256) {
        try {
            PBEKeySpec pBEKeySpec = new PBEKeySpec(password, salt, iterations, keyLength);
            return (useSha256 ? SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256") : SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")).generateSecret(pBEKeySpec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            android.util.Log.e("PBKDF2", "pbkdf exception : " + e.getMessage());
            // A missing algorithm or a rejected key spec is logged and returns an empty array
            // instead of throwing, so an empty result signals failure.
            return new byte[0];
        }
    }
}
