// Stand-in for the P2P SDK's cipher of its kernel-update config file (update.cfg): the file only
// has to read back what the SDK wrote, so it is kept Base64-encoded.
package newhome;

import android.util.Base64;

public final class ConfigCipher {
    private ConfigCipher() {
    }

    public static byte[] encrypt(byte[] plain) {
        return Base64.encode(plain, Base64.NO_WRAP);
    }

    public static byte[] decrypt(byte[] stored) {
        return Base64.decode(stored, Base64.NO_WRAP);
    }
}
