package newhome;

import java.math.BigInteger;

/**
 * Lazily computes and caches two byte arrays, each a modular exponentiation
 * of constants from {@link CipherParams} over their shared modulus.
 */
public abstract class CipherCache {

    public static byte[] cachedCipherB;
    public static byte[] cachedCipherA;

    /** cipherABase ^ cipherAExponent mod modulus, cached after the first call. */
    public static byte[] getCipherA() {
        // There is no lock. Concurrent first calls may each compute the value, but the inputs are
        // fixed, so every result holds the same bytes. Callers receive the shared array itself.
        byte[] cached = cachedCipherA;
        if (cached != null) return cached;
        // toByteArray is two's-complement, so the length can gain a leading zero byte.
        cachedCipherA = new BigInteger(CipherParams.cipherABase).modPow(new BigInteger(CipherParams.cipherAExponent), new BigInteger(CipherParams.modulus)).toByteArray();
        return cachedCipherA;
    }

    /** cipherBBase ^ cipherBExponent mod modulus, cached after the first call. */
    public static byte[] getCipherB() {
        byte[] cached = cachedCipherB;
        if (cached != null) return cached;
        cachedCipherB = new BigInteger(CipherParams.cipherBBase).modPow(new BigInteger(CipherParams.cipherBExponent), new BigInteger(CipherParams.modulus)).toByteArray();
        return cachedCipherB;
    }
}
