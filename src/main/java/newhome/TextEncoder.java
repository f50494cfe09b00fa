/*
 * Passes strings through AesCrypto: encodeText encrypts, encodeKeyed decrypts, and encodeBytes
 * Base64-encodes with NO_WRAP before encrypting.
 */
package newhome;

public class TextEncoder {
    public String encodeBytes(byte[] bArr) {
        return AesCrypto.encrypt(android.util.Base64.encodeToString(bArr, 2));
    }

    public String encodeKeyed(String str) {
        return AesCrypto.decrypt(str);
    }

    public String encodeText(String str) {
        return AesCrypto.encrypt(str);
    }
}
