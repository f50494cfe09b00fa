package newhome;

import android.content.Context;

public abstract class DisplayUtils {
    /**
     * Pixels per dp; for example, 2.0 makes 16dp equal 32px.
     */
    public static final float getDisplayDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
