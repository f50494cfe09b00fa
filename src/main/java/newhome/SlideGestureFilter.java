/*
 * A single-method interface that answers, for each MotionEvent, a yes-or-no isSlidable check.
 */
package newhome;

import android.view.MotionEvent;

public interface SlideGestureFilter {
    public abstract boolean isSlidable(MotionEvent event);
}
