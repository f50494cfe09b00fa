// Stand-in for the carrier one-key login SDK's token settings: a token with less than
// EXPIRE_MARGIN milliseconds left counts as expired.
package newhome;

public final class TokenConfig {
    public static final long EXPIRE_MARGIN = 5 * 60 * 1000L;

    private TokenConfig() {
    }
}
