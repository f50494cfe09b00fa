/*
 * Wraps one CipherEngine, built with 32 at construction, and forwards byte-array encrypt and
 * decrypt calls to it, passing its exceptions on.
 */
package newhome;

import java.security.GeneralSecurityException;

/**
 * 字节加解密
 */
public class ByteCipher {
    public CipherEngine cipher;
    public ByteCipher() {
        cipher = new CipherEngine(32);
    }
    /**
     * 加密
     */
    public byte[] encrypt(byte[] buf) throws GeneralSecurityException {
        return cipher.encrypt(buf);
    }
    /**
     * 解密
     */
    public byte[] decrypt(byte[] buf) throws GeneralSecurityException {
        return cipher.decrypt(buf);
    }
}
