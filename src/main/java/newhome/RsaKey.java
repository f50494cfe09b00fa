package newhome;

import java.math.BigInteger;

/**
 * An RSA key as the raw modulus and exponent that RsaUtils.rsaProcess raises a message with.
 */
public interface RsaKey {
    BigInteger getModulus();

    BigInteger getExponent();
}
