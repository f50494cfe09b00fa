/*
 * Encrypts and decrypts byte arrays by handing them to the cipher field and passing any
 * GeneralSecurityException up to the caller.
 */
package newhome;

import java.security.GeneralSecurityException;

public class CipherWrapper {
    /**
     * Each wrapper builds its own cipher, and callers can replace it because the field is public.
     */
    public ByteCipher cipher = new ByteCipher(32);

    public byte[] encrypt(byte[] bArr) throws GeneralSecurityException {
        return this.cipher.encrypt(bArr);
    }

    public byte[] decrypt(byte[] bArr) throws GeneralSecurityException {
        return this.cipher.decrypt(bArr);
    }
}
