/*
 * Stand-in for the passport SDK's SwipeLayout (no registry serves the SDK): a row whose first
 * child slides left, while swiping is enabled, to show the actions laid under it.
 */
package com.baidu.sapi2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private boolean swipeEnabled = true;
    private float downX;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
        if (!enabled && getChildCount() > 0) {
            getChildAt(0).setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getChildCount() < 2) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > 24;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getChildCount() < 2) {
            return super.onTouchEvent(event);
        }
        View front = getChildAt(0);
        int reveal = getChildAt(1).getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = Math.max(-reveal, Math.min(0, event.getX() - downX));
                front.setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                front.setTranslationX(front.getTranslationX() < -reveal / 2f ? -reveal : 0);
                return true;
            default:
                return true;
        }
    }
}
