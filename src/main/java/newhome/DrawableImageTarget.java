/*
 * Displays a loaded resource in the target's ImageView: showResource casts it to Drawable, so any
 * other type throws ClassCastException, and setDrawable2 sets it on the view.
 */
package newhome;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableImageTarget extends AnimatableViewTarget {


    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void showResource(Object resource) {
        setDrawable2((Drawable) resource);
    }

    public void setDrawable2(Drawable resource) {
        ((ImageView) view).setImageDrawable(resource);
    }
}
