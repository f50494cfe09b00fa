package newhome;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's size in pixels and its density in dpi, as the context's resources give them. */
public final class DisplayInfo {
    private DisplayInfo() {
    }

    public static int getWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getDensity(Context context) {
        return metrics(context).densityDpi;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
