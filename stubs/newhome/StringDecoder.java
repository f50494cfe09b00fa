/*
 * Stand-in for the app's hidden-string decoder, which the first commit doesn't hold and which is not written
 * (owner's rule: hidden strings stay hidden). It decodes nothing: every call gives back no bytes.
 * Its one caller is FeatureFlags.title, which nothing reads.
 */
package newhome;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static byte[] decode(String encoded) {
        return new byte[0];
    }
}
