// Stand-in for the carrier one-key login SDK's text helper.
package newhome;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
