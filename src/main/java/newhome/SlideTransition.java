/*
 * Builds slide animators for views that appear or disappear, moving each view along one axis by a
 * fixed distance. The side comes from a Gravity constant. START and END are resolved against the
 * layout direction of the parent passed in, while LEFT, RIGHT, TOP and BOTTOM are absolute. When
 * an animator ends, it sets the view's translation back to the value it had before, so repeated
 * transitions do not pile up offsets. The distance is either a custom pixel value or a dimension
 * resource.
 */
package newhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import cn.evterel.app.R;
import com.google.android.material.transition.VisibilityAnimatorProvider;

public final class SlideTransition implements VisibilityAnimatorProvider {

  /**
   * Holds a Gravity value: START, END, LEFT, RIGHT, TOP or BOTTOM. Any other value makes both
   * create methods throw, and the field is read again on every call.
   */
  public int direction;

  /**
   * Distance in pixels. -1 means the dimension resource is used, so -1 itself cannot be chosen as
   * a custom distance.
   */
  public int customDistance = -1;

  public static boolean isRtl(@NonNull View view) {
    return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
  }

  public SlideTransition(int direction) {
    this.direction = direction;
  }

  @Override
  public Animator createDisappear(@NonNull ViewGroup parent, @NonNull View view) {
    // The parent serves as the scene root, so START and END follow the parent's layout direction
    // rather than the view's.
    return createSlideOutAnimator(parent, view, direction, getSlideDistance(view.getContext()));
  }

  @Override
  public Animator createAppear(@NonNull ViewGroup parent, @NonNull View view) {
    return createSlideInAnimator(parent, view, direction, getSlideDistance(view.getContext()));
  }

  /**
   * Starts at the view's current translation and moves it by distance. For example, with
   * translation 0, distance 30 and START, X goes from 0 to 30 in a left-to-right layout and from 0
   * to -30 in a right-to-left layout.
   */
  @NonNull
  public static Animator createSlideOutAnimator(
      @NonNull View sceneRoot, @NonNull View view, int slideDirection, int distance) {
    float originalTranslationX = view.getTranslationX();
    float originalTranslationY = view.getTranslationY();
    switch (slideDirection) {
      case Gravity.START:
        if (isRtl(sceneRoot)) {
          return createTranslationXAnimator(
              view, originalTranslationX, originalTranslationX - distance, originalTranslationX);
        } else {
          return createTranslationXAnimator(
              view, originalTranslationX, originalTranslationX + distance, originalTranslationX);
        }
      case Gravity.END:
        if (isRtl(sceneRoot)) {
          return createTranslationXAnimator(
              view, originalTranslationX, originalTranslationX + distance, originalTranslationX);
        } else {
          return createTranslationXAnimator(
              view, originalTranslationX, originalTranslationX - distance, originalTranslationX);
        }
      // TOP moves the view down by distance, and BOTTOM moves it up.
      case Gravity.TOP:
        return createTranslationYAnimator(
            view, originalTranslationY, originalTranslationY + distance, originalTranslationY);
      case Gravity.BOTTOM:
        return createTranslationYAnimator(
            view, originalTranslationY, originalTranslationY - distance, originalTranslationY);
      // LEFT and RIGHT ignore layout direction. LEFT shifts X by -distance, the same as END in a
      // left-to-right layout, and RIGHT shifts it by +distance.
      case Gravity.LEFT:
        return createTranslationXAnimator(
            view, originalTranslationX, originalTranslationX - distance, originalTranslationX);
      case Gravity.RIGHT:
        return createTranslationXAnimator(
            view, originalTranslationX, originalTranslationX + distance, originalTranslationX);
      // Any other value, including combined Gravity flags, throws.
      default:
        throw new IllegalArgumentException("Invalid slide direction: " + slideDirection);
    }
  }

  /**
   * Mirror of createSlideOutAnimator: the view starts offset and animates back to its current
   * translation. With translation 0, distance 30 and START in a left-to-right layout, X goes from
   * -30 to 0.
   */
  @NonNull
  public static Animator createSlideInAnimator(
      @NonNull View sceneRoot, @NonNull View view, int slideDirection, int distance) {
    float originalTranslationX = view.getTranslationX();
    float originalTranslationY = view.getTranslationY();
    switch (slideDirection) {
      case Gravity.START:
        if (isRtl(sceneRoot)) {
          return createTranslationXAnimator(
              view, originalTranslationX + distance, originalTranslationX, originalTranslationX);
        } else {
          return createTranslationXAnimator(
              view, originalTranslationX - distance, originalTranslationX, originalTranslationX);
        }
      case Gravity.END:
        if (isRtl(sceneRoot)) {
          return createTranslationXAnimator(
              view, originalTranslationX - distance, originalTranslationX, originalTranslationX);
        } else {
          return createTranslationXAnimator(
              view, originalTranslationX + distance, originalTranslationX, originalTranslationX);
        }
      case Gravity.TOP:
        return createTranslationYAnimator(
            view, originalTranslationY - distance, originalTranslationY, originalTranslationY);
      case Gravity.BOTTOM:
        return createTranslationYAnimator(
            view, originalTranslationY + distance, originalTranslationY, originalTranslationY);
      case Gravity.LEFT:
        return createTranslationXAnimator(
            view, originalTranslationX + distance, originalTranslationX, originalTranslationX);
      case Gravity.RIGHT:
        return createTranslationXAnimator(
            view, originalTranslationX - distance, originalTranslationX, originalTranslationX);
      default:
        throw new IllegalArgumentException("Invalid slide direction: " + slideDirection);
    }
  }

  /**
   * The end listener resets the translation to restTranslationX. Animator also calls
   * onAnimationEnd after a cancel, so a cancelled slide does not leave the view offset.
   */
  @NonNull
  public static Animator createTranslationXAnimator(
      @NonNull View view, float start, float end, final float restTranslationX) {
    Animator animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, start, end));
    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(@NonNull Animator animation) {
            view.setTranslationX(restTranslationX);
          }
        });
    return animator;
  }

  /**
   * Y-axis counterpart of createTranslationXAnimator, with the same reset when the animation ends
   * or is cancelled.
   */
  @NonNull
  public static Animator createTranslationYAnimator(
      @NonNull View view, float start, float end, final float restTranslationY) {
    Animator animator =
        ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, start, end));
    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(@NonNull Animator animation) {
            view.setTranslationY(restTranslationY);
          }
        });
    return animator;
  }

  /**
   * Returns customDistance unless it holds the -1 sentinel. Otherwise it reads the
   * mtrl_transition_shared_axis_slide_distance dimension, which getDimensionPixelSize converts to
   * whole pixels.
   */
  public final int getSlideDistance(@NonNull Context context) {
    if (customDistance != -1) {
      return customDistance;
    }

    return context
        .getResources()
        .getDimensionPixelSize(R.dimen.mtrl_transition_shared_axis_slide_distance);
  }
}
