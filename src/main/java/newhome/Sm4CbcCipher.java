/*
 * Encrypts or decrypts a byte array with SM4 in CBC mode with PKCS5 padding, through the "BC" JCA
 * provider. Inputs are checked first: a 16-byte key and a 16-byte IV are required. Encryption
 * needs non-empty data, and decryption needs a nonzero multiple of 16 bytes. Each failed check or
 * cipher failure raises an e0 error carrying a distinct code, and the outer catch rethrows it
 * unchanged.
 */
package newhome;

import com.baidu.sso.o.z;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class Sm4CbcCipher {
    // mode is a Cipher mode; 1 encrypts, anything else is treated as decryption for the checks.
    public static byte[] crypt(byte[] key, byte[] iv, byte[] data, int mode) {
        try {
            if (key == null || key.length != 16) {
                throw new com.baidu.sso.o.e0(z.E10410);
            }
            if (data == null) {
                throw new com.baidu.sso.o.e0(z.E10400);
            }
            if (iv == null) {
                throw new com.baidu.sso.o.e0(z.E10411);
            }
            if (mode == 1) {
                if (data.length <= 0) {
                    throw new com.baidu.sso.o.e0(z.E10408);
                }
            } else if (data.length <= 0 || data.length % 16 != 0) {
                throw new com.baidu.sso.o.e0(z.E10409);
            }
            if (iv.length != 16) {
                throw new com.baidu.sso.o.e0(z.E10411);
            }
            new SecretKeySpec(key, "SM4");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            try {
                Cipher cipher = Cipher.getInstance("SM4/CBC/PKCS5Padding", "BC");
                cipher.init(mode, new SecretKeySpec(key, "SM4"), ivParameterSpec);
                return cipher.doFinal(data);
            } catch (Exception e) {
                // Cipher failures get a different code for encryption and for decryption, and the
                // original exception is kept as the cause.
                if (mode == 1) {
                    throw new com.baidu.sso.o.e0(z.E10204, e);
                }
                throw new com.baidu.sso.o.e0(z.E10205, e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged without being
        // declared. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
