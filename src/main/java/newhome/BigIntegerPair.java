/*
 * A read-only pair of BigInteger values, exposed through two getters.
 */
package newhome;

import java.math.BigInteger;

public interface BigIntegerPair {
    BigInteger getFirst();

    BigInteger getSecond();
}
