/*
 * Animation listener that sets the opacity of two optional views from one animator. On each frame,
 * AlphaPairCalculator turns the animated value into two alphas; the first goes to firstView and
 * the second to secondView.
 */
package newhome;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlphaPairListener implements ValueAnimator.AnimatorUpdateListener {
    @Nullable
    public final View firstView;
    @Nullable
    public final View secondView;
    public final float[] alphas;
    public AlphaPairListener(@Nullable View firstView, @Nullable View secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
        this.alphas = new float[2];
    }
    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast requires an animator that produces Float values. The same two-slot array is
        // refilled on every frame.
        AlphaPairCalculator.calculate((Float) animation.getAnimatedValue(), this.alphas);
        if (this.firstView != null) {
            this.firstView.setAlpha(this.alphas[0]);
        }
        if (this.secondView != null) {
            this.secondView.setAlpha(this.alphas[1]);
        }
    }
}
