package newhome;

import java.math.BigInteger;

/**
 * Holds an RSA modulus and exponent built from raw byte arrays.
 */
public class KeyPairParams implements RsaKey {

    public BigInteger modulus;
    public BigInteger exponent;

    public KeyPairParams(byte[] modulusBytes, byte[] exponentBytes) {
        // The bytes are read as an unsigned big-endian magnitude, so a leading 1 bit still yields
        // a positive value.
        this.modulus = new BigInteger(1, modulusBytes);
        this.exponent = new BigInteger(1, exponentBytes);
    }

    @Override // newhome.RsaKey
    public BigInteger getExponent() {
        return this.exponent;
    }

    @Override // newhome.RsaKey
    public BigInteger getModulus() {
        return this.modulus;
    }
}
