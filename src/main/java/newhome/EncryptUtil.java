/*
 * Builds random generators and random byte arrays: a base generator is picked from the platform
 * and then wrapped in a Bouncy Castle AES counter-mode deterministic generator. getRandomBytes
 * builds a fresh generator on each call.
 */
package newhome;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.prng.SP800SecureRandomBuilder;

public abstract class EncryptUtil {

   public static SecureRandom getSecureRandom() {
      SecureRandom random = null;
      try {
         // The strong instance is requested only on Android 8.0 and later; otherwise, or if it is
         // unavailable, SHA1PRNG below is used.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            random = SecureRandom.getInstanceStrong();
         }
      } catch (NoSuchAlgorithmException nse) {
         android.util.Log.e("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException");
      }

      try {
         if (random == null) {
            random = SecureRandom.getInstance("SHA1PRNG");
         }
         BlockCipher aes = new AESEngine();

         // These 32 bytes from the base generator become the nonce passed to buildCTR.
         byte[] seed = new byte[32];
         random.nextBytes(seed);
         SP800SecureRandomBuilder builder = new SP800SecureRandomBuilder(random, true);
         int entropyBitsRequired = 256 + 128;
         builder.setEntropyBitsRequired(entropyBitsRequired);
         int keySizeInBits = 256;

         // AES-CTR-DRBG
         random = builder.buildCTR(aes, keySizeInBits, seed, false);
      } catch (NoSuchAlgorithmException nse) {
         android.util.Log.e("EncryptUtil", "NoSuchAlgorithmException");
      } catch (Throwable e) {
         // Any other failure falls back to the base generator
      }
      // If wrapping failed, the base generator is returned as is, or null if none was obtained.
      return random;
   }
   public static byte[] getRandomBytes(int len) {
      SecureRandom random = getSecureRandom();
      // A null generator yields an empty array rather than len bytes.
      if (random == null) {
         return new byte[0];
      }
      byte[] bs = new byte[len];
      random.nextBytes(bs);
      return bs;
   }
}
