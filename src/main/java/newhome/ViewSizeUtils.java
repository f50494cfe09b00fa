package newhome;

import android.view.View;
import android.view.ViewGroup;

/** Reads and sets the width of a view's layout, in pixels. */
public final class ViewSizeUtils {
    private ViewSizeUtils() {
    }

    public static void setWidth(View view, int width) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        view.setLayoutParams(params);
    }

    /** The laid-out width, or the measured one before layout. */
    public static int getWidth(View view) {
        if (view == null) {
            return 0;
        }
        return view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
    }
}
