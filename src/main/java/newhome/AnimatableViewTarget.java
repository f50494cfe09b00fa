/*
 * Shows a loaded resource in an ImageView as a Glide view target and keeps any Animatable resource
 * running only while the target is started. Subclasses supply showResource. setResource calls it
 * and then applyAnimatable. Each placeholder, error or cleared callback first drops the current
 * resource with setResource(null) and then shows the given drawable. A transition, when it accepts
 * the resource, draws it through this target's ViewAdapter, and only the animation handling runs
 * here.
 */
package newhome;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class AnimatableViewTarget extends ViewTarget implements Transition.ViewAdapter {
    public Animatable animatable;

    public AnimatableViewTarget(ImageView imageView) {
        super(imageView);
    }

    /**
     * Keeps and starts the resource only when it is Animatable. Any other value, null included,
     * clears the field so that onStart and onStop cannot restart or stop an animation left over
     * from an earlier load.
     */
    public final void applyAnimatable(Object obj) {
        if (obj instanceof Animatable) {
            Animatable current = (Animatable) obj;
            this.animatable = current;
            current.start();
            return;
        }
        this.animatable = null;
    }

    public void setDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public final void setResource(Object obj) {
        showResource(obj);
        applyAnimatable(obj);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        // Stops the old animation before setResource(null) below drops the only reference to it.
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
        // setDrawable runs after setResource(null), so the given drawable is the last thing set on
        // the view.
        setResource(null);
        setDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        setResource(null);
        setDrawable(drawable);
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        setResource(null);
        setDrawable(drawable);
    }

    @Override
    public void onResourceReady(Object obj, Transition requestListener) {
        // With no transition, or one whose transition returns false, the resource is shown
        // directly. Otherwise the transition has already put it on the view, so only
        // applyAnimatable is left to do.
        if (requestListener == null || !requestListener.transition(obj, this)) {
            setResource(obj);
        } else {
            applyAnimatable(obj);
        }
    }

    @Override
    public void onStart() {
        Animatable current = this.animatable;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public void onStop() {
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
    }

    public abstract void showResource(Object obj);
}
