// Stand-in for a vendor SDK's shared random source (the SDK can't be had).
package newhome;

import java.security.SecureRandom;

/**
 * The vendor SDK's shared source of random bytes (for token suffixes).
 */
public abstract class RandomProvider {
    public static final SecureRandom RANDOM = new SecureRandom();
}
