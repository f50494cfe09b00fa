/*
 * Implements a2f over a View's ViewOverlay, fetched once in the constructor: a adds a drawable to
 * be drawn over the view and b removes it.
 */
package newhome;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class OverlayDrawableAdapter implements a2f {

    public final ViewOverlay overlay;

    public OverlayDrawableAdapter(View view) {
        overlay = view.getOverlay();
    }

    @Override
    public void a(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void b(Drawable drawable) {
        overlay.remove(drawable);
    }

}
