/*
 * Clips a view to clipPath through its outline. The installed ViewOutlineProvider passes clipPath
 * to the outline whenever the path is not empty. invalidateView either redraws the view or
 * recomputes its outline, depending on shouldClip, which reads clipEnabled.
 */
package newhome;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.DoNotInline;

public class RoundedOutlineHelper extends ClipShapeHelper {
    public RoundedOutlineHelper(View view) {
        super();
        setupOutline(view);
    }

    /**
     * set {@link ViewOutlineProvider},can draw inner content with custom {@link #clipPath}
     */
    @DoNotInline
    private void setupOutline(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (!clipPath.isEmpty()) {
                    outline.setPath(clipPath);
                }
            }
        });
    }

    @Override
    public void invalidateView(View view) {
        view.setClipToOutline(!shouldClip());
        if (shouldClip()) {
            view.invalidate();
        } else {
            // invalidateOutline makes the provider run again, so it picks up the current clipPath.
            view.invalidateOutline();
        }
    }

    @Override
    public boolean shouldClip() {
        return clipEnabled;
    }
}
