package newhome;

import android.content.res.Resources;

/** Converts a length in dp to pixels on this screen. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
