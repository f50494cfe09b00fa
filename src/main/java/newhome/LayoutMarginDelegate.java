/*
 * Abstract class made up only of abstract methods, with no fields or shared state. Subclasses
 * supply view offsets, start and end margin reads and writes on MarginLayoutParams, the parent
 * CoordinatorLayout's height, scroll direction and ranges, drag and fling checks on deltas or
 * velocity, snapping decisions, and the top inset.
 */
package newhome;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutMarginDelegate {

  public abstract int getViewOffset(View view);

  /**
   * The parameter order is end margin first, then start margin, the reverse of the order used by
   * the getters and setStartMargin.
   */
  public abstract void setMargins(ViewGroup.MarginLayoutParams layoutParams, int endMargin, int startMargin);

  public abstract int getStartMargin(ViewGroup.MarginLayoutParams layoutParams);

  public abstract int getEndMargin(ViewGroup.MarginLayoutParams layoutParams);

  public abstract void setStartMargin(ViewGroup.MarginLayoutParams layoutParams, int startMargin);

  public abstract int getParentHeight(CoordinatorLayout parent);

  public abstract int getScrollDirection();

  public abstract boolean isDragging(float deltaX, float deltaY);

  public abstract float getFraction(int fraction);

  public abstract boolean canScrollView(View childView);

  public abstract int getTopInset();

  public abstract int getSnapOffset();

  public abstract boolean shouldSnapView(View view, float velocity);

  public abstract int getMaxScrollRange();

  public abstract boolean isFlingEnabled(float velocity);

  public abstract int getMinScrollRange();
}
