/*
 * Animates a three-band indeterminate indicator: an ObjectAnimator sweeps a fraction from 0 to 1
 * every 333 ms and repeats forever. Each frame goes through FRACTION_PROPERTY into setFraction,
 * which recomputes the band boundaries, may rotate the band colours and invalidates the drawable.
 * Each repeat advances segmentIndex and sets restartPending, so a later frame pushes the next
 * colour into slot 0. startAnimator creates the animator lazily and resets the colour state before
 * starting; stopping only cancels the animator.
 */
package newhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import com.google.android.material.color.MaterialColors;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.Arrays;

public final class IndeterminateDrawable2 extends IndeterminateAnimator {
    public ObjectAnimator animator;
    public FastOutSlowInInterpolator interpolator;
    /**
     * Set on each animator repeat and by resetAnimationState; cleared only after updateColors has
     * applied the colour shift.
     */
    public boolean restartPending;
    /**
     * Index into spec.indicatorColors of the colour that enters next. With three colours,
     * successive repeats move it 1→2→0→1.
     */
    public int segmentIndex;
    public final BaseProgressIndicatorSpec spec;

    /**
     * Animator target property: reads go to getAnimationFraction and writes go to setFraction, so
     * every animated value runs the full per-frame update instead of only storing the number.
     */
    public static final Property FRACTION_PROPERTY = new Property(Float.class, "animationFraction") {
        public Float getValue(IndeterminateDrawable2 object2) {
            return IndeterminateDrawable2.getAnimationFraction(object2);
        }

        public void setValue(IndeterminateDrawable2 object2, Float fraction) {
            object2.setFraction(fraction);
        }

        @Override
        public Object get(Object obj) {
            return getValue((IndeterminateDrawable2) obj);
        }

        @Override
        public void set(Object obj, Object obj2) {
            setValue((IndeterminateDrawable2) obj, (Float) obj2);
        }
    };
    public float fraction = 0.0f;

    public static int getSegmentIndex(IndeterminateDrawable2 indeterminateDrawable) {
        return indeterminateDrawable.segmentIndex;
    }

    public static int setSegmentIndex(IndeterminateDrawable2 indeterminateDrawable, int i) {
        indeterminateDrawable.segmentIndex = i;
        return i;
    }

    public static BaseProgressIndicatorSpec getSpec(IndeterminateDrawable2 indeterminateDrawable) {
        return indeterminateDrawable.spec;
    }

    public static boolean setRestartPending(IndeterminateDrawable2 indeterminateDrawable, boolean z) {
        indeterminateDrawable.restartPending = z;
        return z;
    }

    public static float getAnimationFraction(IndeterminateDrawable2 indeterminateDrawable) {
        return indeterminateDrawable.getFraction();
    }

    public IndeterminateDrawable2(LinearProgressIndicatorSpec linearProgressIndicatorSpec) {
        super(3);
        this.segmentIndex = 1;
        this.spec = linearProgressIndicatorSpec;
        this.interpolator = new FastOutSlowInInterpolator();
    }

    private float getFraction() {
        return this.fraction;
    }

    private void ensureAnimator() {
        if (this.animator == null) {
            // setInterpolator(null) gives linear timing on Android, so any easing comes from the
            // interpolator used in updateSegments. A repeat count of -1 is ValueAnimator.INFINITE.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            this.animator = ofFloat;
            ofFloat.setDuration(333L);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    IndeterminateDrawable2 indeterminateDrawable = IndeterminateDrawable2.this;
                    IndeterminateDrawable2.setSegmentIndex(indeterminateDrawable, (IndeterminateDrawable2.getSegmentIndex(indeterminateDrawable) + 1) % IndeterminateDrawable2.getSpec(IndeterminateDrawable2.this).indicatorColors.length);
                    IndeterminateDrawable2.setRestartPending(IndeterminateDrawable2.this, true);
                }
            });
        }
    }

    /**
     * Builds three touching bands [0,b1], [b1,b2] and [b2,1], writing each inner boundary twice so
     * that one band ends where the next begins. Both boundaries use the same fast-out-slow-in
     * curve; the second adds an offset equal to 333/667.
     */
    private void updateSegments(int i) {
        float[] fArr = this.segmentPositions;
        fArr[0] = 0.0f;
        float normalize = normalize(i, 0, 667);
        float[] fArr2 = this.segmentPositions;
        fArr2[1] = this.interpolator.getInterpolation(normalize);
        float[] fArr3 = this.segmentPositions;
        fArr3[2] = fArr3[1];
        fArr3[3] = this.interpolator.getInterpolation(normalize + 0.49925038f);
        float[] fArr4 = this.segmentPositions;
        fArr4[4] = fArr4[3];
        fArr4[5] = 1.0f;
    }

    public void initialize() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    public void resetAnimationState() {
        // Every slot gets colour 0 at the drawable's current alpha, and the pending flag makes the
        // first frame push colour 1 into slot 0.
        this.restartPending = true;
        this.segmentIndex = 1;
        Arrays.fill(this.segmentColors, MaterialColors.compositeARGBWithAlpha(this.spec.indicatorColors[0], this.drawable.getAlpha()));
    }

    public void resetAnimatorDurationScale() {
        resetAnimationState();
    }

    @Override
    public void resetAnimatorsToStartState() {
        resetAnimationState();
    }

    @Override
    public void cancelAnimatorImmediately() {
        initialize();
    }

    @Override
    public void isRunning() {
    }

    @Override
    public void startAnimator() {
        // The animator must exist before start, and the reset comes before start so that the first
        // animated frame already sees restartPending.
        ensureAnimator();
        resetAnimationState();
        this.animator.start();
    }

    @Override
    public void stopAnimator() {
        initialize();
    }

    public void cancelAnimator() {
    }

    @Override
    public void registerAnimationCallback(Animatable2Compat.AnimationCallback animationCallback) {
    }

    public final void updateColors() {
        // While the second boundary is at or past 1, the last band has no length, so the shift
        // waits and the flag stays set for a later frame.
        if (!this.restartPending || this.segmentPositions[3] >= 1.0f) {
            return;
        }
        int[] iArr = this.segmentColors;
        iArr[2] = iArr[1];
        iArr[1] = iArr[0];
        iArr[0] = MaterialColors.compositeARGBWithAlpha(this.spec.indicatorColors[this.segmentIndex], this.drawable.getAlpha());
        this.restartPending = false;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        // Converts the fraction to milliseconds within the cycle; for example, 0.5 gives 166 after
        // truncation.
        updateSegments((int) (fraction * 333.0f));
        updateColors();
        this.drawable.invalidateSelf();
    }
}
