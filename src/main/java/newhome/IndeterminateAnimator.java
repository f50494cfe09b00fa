/*
 * Abstract base for animators that drive an IndeterminateDrawable. Subclasses implement start,
 * stop, cancel, reset and callback registration. They share the drawable given to setDrawable and
 * the per-segment position and color arrays sized by the constructor.
 */
package newhome;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.IndeterminateDrawable;

public abstract class IndeterminateAnimator {
  public IndeterminateDrawable drawable;

  public final float[] segmentPositions;
  public final int[] segmentColors;

  public IndeterminateAnimator(int numberOfAnimatorValues) {
    // Each animator value gets two position slots and one color slot. Example: 3 values give 6
    // positions and 3 colors.
    segmentPositions = new float[2 * numberOfAnimatorValues];
    segmentColors = new int[numberOfAnimatorValues];
  }

  public abstract void isRunning();

  public abstract void cancelAnimatorImmediately();

  public abstract void registerAnimationCallback(Animatable2Compat.AnimationCallback callback);

  public abstract void startAnimator();

  public abstract void resetAnimatorsToStartState();

  public abstract void stopAnimator();

  public void setDrawable(IndeterminateDrawable drawable) {
    this.drawable = drawable;
  }

  /** Returns the normalized displacement of the given value from the start and duration. */
  public float normalize(int value, int start, int duration) {
    // Example: value 150, start 100 and duration 200 give 50 / 200 = 0.25. Because the division is
    // in float, a duration of 0 gives infinity or NaN instead of throwing.
    return (float) (value - start) / duration;
  }
}
