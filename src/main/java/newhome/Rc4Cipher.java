/*
 * Symmetric byte cipher. initState runs the RC4 key schedule over a 256-byte table. crypt then
 * walks that table to produce one keystream byte per input byte and XORs both that byte and 0x2a
 * into the data. Because the same XOR undoes itself, encrypt and decrypt are the same call, and
 * each returns null when the data or the key is null.
 */
package newhome;

public abstract class Rc4Cipher {
    public static byte[] initState(byte[] key) {
        // A null or empty key produces no table.
        if (key == null || key.length == 0) {
            return null;
        }
        byte[] state = new byte[256];
        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        int keyIndex = 0;
        int j = 0;
        for (int i = 0; i < 256; i++) {
            // Key bytes repeat cyclically. For example, with key {1} the first step gives j = (1 +
            // 0 + 0) & 255 = 1 and swaps entries 0 and 1.
            j = ((key[keyIndex] & 255) + (state[i] & 255) + j) & 255;
            byte b = state[i];
            state[i] = state[j];
            state[j] = b;
            keyIndex = (keyIndex + 1) % key.length;
        }
        return state;
    }

    // RC4 keystream; every output byte is additionally masked with 0x2a.
    public static byte[] crypt(byte[] data, byte[] key) {
        byte[] state = initState(key);
        byte[] result = new byte[data.length];
        int i = 0;
        int j = 0;
        for (int n = 0; n < data.length; n++) {
            // Both indexes wrap at 256 through the & 255 mask, so any length of data keeps them
            // inside the table.
            i = (i + 1) & 255;
            j = (state[i] + j) & 255;
            byte b = state[i];
            state[i] = state[j];
            state[j] = b;
            int k = ((state[j] & 255) + (state[i] & 255)) & 255;
            result[n] = (byte) (data[n] ^ result[n]);
            result[n] = (byte) (result[n] ^ state[k] ^ 0x2a);
        }
        return result;
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        return crypt(data, key);
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        return crypt(data, key);
    }
}
