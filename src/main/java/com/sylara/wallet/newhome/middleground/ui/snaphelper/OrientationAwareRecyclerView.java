/*
 * Decides whether a RecyclerView intercepts touches, based on its own scroll state and on how the
 * drag's direction compares with its layout orientation. A scroll listener keeps isScrolling up to
 * date, and setLayoutManager copies the orientation from a linear manager. On a down event the
 * touch point is recorded, and while the list is moving the base class is shown an up event
 * instead. On a move, a drag that runs mainly across the orientation is left uncaptured for other
 * views.
 */
package com.sylara.wallet.newhome.middleground.ui.snaphelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class OrientationAwareRecyclerView extends RecyclerView {
    public float lastTouchX = 0;
    public float lastTouchY = 0;
    /**
     * Keeps the vertical default unless a LinearLayoutManager is set.
     */
    public int orientation = LinearLayoutManager.VERTICAL;
    public boolean isScrolling = false;

    public OrientationAwareRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True while dragging or settling, and false only when the list is idle.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layout).getOrientation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                // While scrolling, hand an up event to the parent logic instead of the down
                if (isScrolling) {
                    // The copy leaves the original event untouched, and it is recycled right after
                    // use to return it to the pool.
                    MotionEvent cancelEvent = MotionEvent.obtain(ev);
                    cancelEvent.setAction(MotionEvent.ACTION_UP);
                    boolean intercepted = super.onInterceptTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return intercepted;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The comparison runs against the down point, because the last touch position is
                // not updated on move events.
                float x = ev.getX();
                float y = ev.getY();
                // Only consider intercepting drags along the layout orientation
                if (Math.abs(y - lastTouchY) > Math.abs(x - lastTouchX)
                        ? orientation != LinearLayoutManager.VERTICAL
                        : orientation != LinearLayoutManager.HORIZONTAL) {
                    // For example, a move of dx 30, dy 10 on a vertical list is not intercepted.
                    // Equal dx and dy count as horizontal.
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
