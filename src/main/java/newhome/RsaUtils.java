/*
 * Raw RSA arithmetic on byte arrays: the input is read as an unsigned big-endian number below the
 * modulus, raised to the exponent mod the modulus, and written back at the modulus's byte length,
 * with no padding added or removed.
 */
package newhome;

import java.math.BigInteger;

import javax.crypto.BadPaddingException;

public abstract class RsaUtils {
    public static int octetLength(BigInteger value) {
        // Addition binds tighter than the shift, so this is the bit count divided by 8 and rounded
        // up: 2048 bits gives 256, and 2047 bits also gives 256.
        return value.bitLength() + 7 >> 3;
    }

    public static BigInteger toPositiveInteger(byte[] input, BigInteger modulus) throws BadPaddingException {
        BigInteger n = new BigInteger(1, input);
        if (n.compareTo(modulus) >= 0) {
            throw new BadPaddingException("Message is larger than modulus");
        }
        return n;
    }

    public static byte[] toFixedLength(BigInteger n, int len) {
        byte[] b = n.toByteArray();
        int bLen = b.length;
        if (bLen == len) {
            return b;
        }
        // toByteArray adds a leading zero sign byte when the top bit is set, for example 257 bytes
        // for a 256-byte value; shorter results are left-padded with zeros below.
        if (bLen == len + 1 && b[0] == 0) {
            byte[] out = new byte[len];
            System.arraycopy(b, 1, out, 0, len);
            return out;
        }
        if (bLen < len) {
            byte[] out = new byte[len];
            System.arraycopy(b, 0, out, len - bLen, bLen);
            return out;
        }
        return null;
    }

    public static byte[] copyRange(byte[] data, int start, int length) {
        if (start == 0 && length == data.length) {
            return data;
        }
        byte[] out = new byte[length];
        System.arraycopy(data, start, out, 0, length);
        return out;
    }

    public static byte[] modPowCrypt(byte[] msg, BigInteger mod, BigInteger exp) throws BadPaddingException {
        BigInteger m = toPositiveInteger(msg, mod);
        BigInteger c = m.modPow(exp, mod);
        return toFixedLength(c, octetLength(mod));
    }

    public static byte[] rsaProcess(byte[] data, RsaKey key) throws BadPaddingException {
        return modPowCrypt(data, key.getModulus(), key.getExponent());
    }
}
