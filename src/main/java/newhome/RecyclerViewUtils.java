/*
 * Provides margin lookups that return 0 when a view's layout params carry no margins, and an
 * animated scroll for a LinearLayoutManager grid. smoothScrollToGridPosition works out the column
 * distance both ways round, adds up the pixel size of the items crossed plus the target's offset
 * from the padding edge, then animates that distance by feeding per-frame deltas to scrollBy.
 * Other layout managers are ignored.
 */
package newhome;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewUtils {
    public static int getHorizontalMargins(View view) {
        // Only MarginLayoutParams carry margins; any other params count as zero.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
        }
        return 0;
    }

    public static int getVerticalMargins(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        }
        return 0;
    }

    public static int getLeftMargin(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
        }
        return 0;
    }

    public static int getRightMargin(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
        }
        return 0;
    }

    public static int getTopMargin(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
        }
        return 0;
    }

    public static int getBottomMargin(View view) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        }
        return 0;
    }

    // Animates a scroll to targetPosition, going the shorter way around a cycle of spanCount items.
    public static void smoothScrollToGridPosition(final RecyclerView recyclerView, final int targetPosition, final int spanCount, long durationMs) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            // A value of -1 means no item is visible, so there is nothing to measure from.
            if (firstVisible == -1) {
                return;
            }
            // With spanCount 4, firstVisible 5 gives column 1; target 3 gives column 3.
            int firstColumn = firstVisible % spanCount;
            int targetColumn = targetPosition % spanCount;
            // Continuing the example, forward is (3-1+4)%4 = 2 and backward is (1-3+4)%4 = 2; a
            // tie goes forward, so direction 1 and steps 2. Target 0 instead gives forward 3 and
            // backward 1, so direction -1 and steps 1.
            int forwardSteps = ((targetColumn - firstColumn) + spanCount) % spanCount;
            int backwardSteps = ((firstColumn - targetColumn) + spanCount) % spanCount;
            int direction = forwardSteps <= backwardSteps ? 1 : -1;
            int steps = Math.min(forwardSteps, backwardSteps);
            // Orientation 0 is horizontal, so the paddings are taken along the scroll axis: left
            // and right, or top and bottom.
            int paddingLeft = linearLayoutManager.getOrientation() == 0 ? recyclerView.getPaddingLeft() : recyclerView.getPaddingTop();
            int paddingRight = linearLayoutManager.getOrientation() == 0 ? recyclerView.getPaddingRight() : recyclerView.getPaddingBottom();
            int itemHeight = 0;
            for (int step = 0; step < steps; step++) {
                // Adding spanCount keeps the column non-negative when walking backward; one
                // addition suffices because steps never exceed half of spanCount.
                int column = ((step * direction) + firstColumn + spanCount) % spanCount;
                // The row start is firstVisible minus its column, so this is the position of that
                // column in the current row.
                View itemView = linearLayoutManager.findViewByPosition((firstVisible - firstColumn) + column);
                if (itemView == null) {
                    // If the item is not laid out, jump to it aligned to the padding on the side
                    // of travel and look again; if it is still missing, stop adding.
                    linearLayoutManager.scrollToPositionWithOffset((firstVisible - firstColumn) + column, direction > 0 ? paddingLeft : paddingRight);
                    itemView = linearLayoutManager.findViewByPosition((firstVisible - firstColumn) + column);
                    if (itemView == null) {
                        break;
                    }
                }
                // Adds the item's size plus its margins along the axis, signed by direction, so
                // the total is a signed pixel distance.
                itemHeight += direction * (linearLayoutManager.getOrientation() == 0 ? itemView.getWidth() + getHorizontalMargins(itemView) : itemView.getHeight() + getVerticalMargins(itemView));
            }
            View targetView = linearLayoutManager.findViewByPosition(targetPosition);
            if (targetView != null) {
                // When the target is laid out, adds its offset from the padding edge on the side
                // of travel plus its margin on that side.
                itemHeight += (linearLayoutManager.getOrientation() == 0 ? direction > 0 ? paddingLeft - targetView.getLeft() : paddingRight - (recyclerView.getWidth() - targetView.getRight()) : direction > 0 ? paddingLeft - targetView.getTop() : paddingRight - (recyclerView.getHeight() - targetView.getBottom())) + (linearLayoutManager.getOrientation() == 0 ? direction > 0 ? getLeftMargin(targetView) : getRightMargin(targetView) : direction > 0 ? getTopMargin(targetView) : getBottomMargin(targetView));
            }
            // A zero distance means no scroll is needed, so no animator is started.
            if (itemHeight == 0) {
                return;
            }
            // A single-element array lets the listener lambda update the last animated value it
            // has already applied.
            int[] lastValue = {0};
            ValueAnimator animator = ValueAnimator.ofInt(0, itemHeight);
            animator.setDuration(durationMs);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                // scrollBy takes relative amounts, so each frame scrolls by the change since the
                // last frame: values 0, 30, 70 scroll 30 then 40.
                int delta = value - lastValue[0];
                // Only the axis matching the orientation receives the delta.
                recyclerView.scrollBy(linearLayoutManager.getOrientation() == 0 ? delta : 0, linearLayoutManager.getOrientation() == 1 ? delta : 0);
                lastValue[0] = value;
            });
            animator.start();
        }
    }
}
