package newhome;

import android.view.View;
import com.google.android.material.math.MathUtils;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * Keeps a view visually still while the keyboard animates, then eases it into its new position.
 * onPrepare records the view's on-screen Y before layout changes. onStart measures again after
 * layout, stores the difference in imeOffset and translates the view back by that amount.
 * onProgress moves the translation toward 0 by the IME animation's interpolated fraction, and
 * onEnd clears it. For example, a Y of 1200 before and 900 after gives an imeOffset of 300 and a
 * translation of 150 at fraction 0.5.
 */
public class ImeAnimationCallback extends WindowInsetsAnimationCompat.Callback {
    public int imeOffset;
    public final int[] screenLocation = new int[2];
    public int startY;
    public final View view;

    public ImeAnimationCallback(View view) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not passed on to the view's
        // children.
        super(0);
        this.view = view;
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public void onEnd(WindowInsetsAnimationCompat animation) {
        this.view.setTranslationY(0.0f);
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        this.view.getLocationOnScreen(this.screenLocation);
        this.startY = this.screenLocation[1];
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        for (WindowInsetsAnimationCompat windowInsetsAnimationCompat : (List<WindowInsetsAnimationCompat>) runningAnimations) {
            if ((windowInsetsAnimationCompat.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                float fc = MathUtils.lerp(this.imeOffset, 0, windowInsetsAnimationCompat.getInterpolatedFraction());
                this.view.setTranslationY(fc);
                break;
            }
        }
        return insets;
    }

    @Override // androidx.core.view.WindowInsetsAnimationCompat.Callback
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.view.getLocationOnScreen(this.screenLocation);
        this.imeOffset = this.startY - this.screenLocation[1];
        this.view.setTranslationY(this.imeOffset);
        return bounds;
    }
}
