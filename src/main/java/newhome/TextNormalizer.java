/*
 * Passes the input straight to AesCrypto.decrypt and returns its result.
 */
package newhome;

public class TextNormalizer {

    public String normalize(String input) {
        return AesCrypto.decrypt(input);
    }
}
