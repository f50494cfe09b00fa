/*
 * Holds an i9g built from a new azf and the number 16, and exposes init and doFinal over it. The
 * static encrypt and decrypt each create a fresh wrapper, call init with mode 1 or 2, and finish
 * the whole input in one step. One SecureRandom is shared by all wrappers and passed to every
 * init.
 */
package newhome;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class CipherWrapper2 {

    public i9g cipher = null;

    /**
     * A single static instance, so every wrapper's init receives the same random source.
     */
    public static final SecureRandom secureRandom = new SecureRandom();

    public CipherWrapper2() {
        this.cipher = new i9g(new azf(), 16);

    }

    public static byte[] encrypt(
            byte[] key,
            byte[] ivBytes,
            byte[] input)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        CipherWrapper2 wrapper = new CipherWrapper2();
        wrapper.init(1, key, ivBytes);
        return wrapper.doFinal(input);
    }

    public static byte[] decrypt(
            byte[] key,
            byte[] ivBytes,
            byte[] input)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        CipherWrapper2 wrapper = new CipherWrapper2();
        wrapper.init(2, key, ivBytes);
        return wrapper.doFinal(input);
    }

    // mode: 1 = encrypt, 2 = decrypt
    public void init(int mode, byte[] key, byte[] ivBytes)
            throws InvalidAlgorithmParameterException, InvalidKeyException {
        cipher.c(mode, key, ivBytes, secureRandom);
    }

    public final byte[] doFinal(byte[] input) throws BadPaddingException, IllegalBlockSizeException {
        // A null input is rejected before delegation. Otherwise the full range from 0 to
        // input.length is handed on.
        if (input == null) throw new IllegalArgumentException("Null input buffer");
        return cipher.e(input, 0, input.length);
    }

}
