package newhome;

import java.math.BigInteger;

/**
 * Holds an RSA modulus and exponent built from raw byte arrays.
 */
public class KeyPairParams implements RsaKey {

    public BigInteger modulus;
    public BigInteger exponent;

    public KeyPairParams(byte[] modulusBytes, byte[] exponentBytes) {
        // BigInteger(byte[]) reads big-endian two's complement, so a leading 1 bit yields a
        // negative value.
        this.modulus = new BigInteger(modulusBytes);
        this.exponent = new BigInteger(exponentBytes);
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
