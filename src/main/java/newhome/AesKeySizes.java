/*
 * Lists the standard AES key lengths in bytes: 128, 192 and 256 bits.
 */
package newhome;

public interface AesKeySizes {
    static final int[] KEY_SIZES = new int[]{16, 24, 32};
}
