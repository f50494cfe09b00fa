/*
 * Finds where a view sits relative to an ancestor by walking up its parents and summing hit-rect
 * offsets, and tests whether a view shows on screen. getRectInWindow passes the root view to
 * getRectInParent and turns any exception into an all-zero rect. getOverlapState reads that rect,
 * reports a separate code for the all-zero case, and otherwise compares the rect with a limit.
 */
package newhome;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.baidu.wallet.core.utils.LogUtil;

public abstract class ViewRectUtils {
    /**
     * Returns the view's rect relative to its root view or window decor view. Any
     * exception is logged and an all-zero rect is returned.
     */
    public static Rect getRectInWindow(View view) {
        Rect rect = new Rect();
        try {
            return getRectInParent(view.getRootView(), view);
        } catch (Exception e) {
            LogUtil.e("ViewUtils", "getLocationInView: ", e);
            return rect;
        }
    }

    public static Rect getRectInParent(View parent, View child) {
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child can not be null .");
        }
        Context context = child.getContext();
        // When the context is not an Activity, the decor view is null, so the walk stops only when
        // it reaches parent.
        View decorView = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null;
        Rect rect = new Rect();
        Rect hitRect = new Rect();
        // When child and parent are the same view, the result is its hit rect in its own parent,
        // not 0,0.
        if (child == parent) {
            child.getHitRect(rect);
            return rect;
        }
        View current = child;
        // Walk up the hierarchy accumulating offsets until the parent or the window's decor view
        while (current != decorView && current != parent) {
            current.getClass();
            current.getHitRect(hitRect);
            hitRect.toString();
            // A view whose class is named NoSaveStateFrameLayout still passes the walk upward but
            // adds none of its own offset.
            if (!current.getClass().getSimpleName().equals("NoSaveStateFrameLayout")) {
                rect.left += hitRect.left;
                rect.top += hitRect.top;
            }
            View next = (View) current.getParent();
            // A view not attached under parent runs out of parents before the loop ends, and this
            // throws.
            if (next == null) {
                throw new IllegalArgumentException("the view is not showing in the window!");
            }
            // The scroll of a ScrollView two levels up is subtracted. For example, a summed top of
            // 300 under a scroll of 120 gives 180.
            if (next.getParent() instanceof ScrollView) {
                int scrollY = ((ScrollView) next.getParent()).getScrollY();
                rect.top -= scrollY;
            }
            if (next.getParent() instanceof HorizontalScrollView) {
                int scrollX = ((HorizontalScrollView) next.getParent()).getScrollX();
                rect.left -= scrollX;
            }
            // Jumping to the ViewPager means the next pass starts from the pager, so the page's
            // own hit rect is never added.
            if (next.getParent() != null && (next.getParent() instanceof ViewPager)) {
                next = (View) next.getParent();
            }
            current = next;
        }
        // Width and height come from the measured size, so a view that has not been measured yet
        // gets a zero-size rect at its offset.
        rect.right = rect.left + child.getMeasuredWidth();
        rect.bottom = rect.top + child.getMeasuredHeight();
        return rect;
    }

    public static boolean isViewVisible(View view) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        Rect displayFrame = new Rect();
        View rootView = view.getRootView();
        rootView.getWindowVisibleDisplayFrame(displayFrame);
        int height = view.getRootView().getHeight();
        // This is the part of the root below the visible display frame. With a root height of 2000
        // and a frame bottom of 1400, it is 600, so the top must be under 1400.
        int hiddenBottom = height - displayFrame.bottom;
        return rect.bottom > 0 && rect.top < height - hiddenBottom && rect.right > 0 && rect.left < view.getRootView().getWidth();
    }

    public static int getOverlapState(View view, int limit, int bottomOffset) {
        Rect rectInWindow = getRectInWindow(view);
        int bottom = rectInWindow.bottom;
        int adjustedBottom = bottom - bottomOffset;
        int top = rectInWindow.top;
        // This is the all-zero rect from a failed getRectInWindow, or a zero-height view at the
        // very top.
        if (top == 0 && bottom == 0) {
            return -1;
        }
        if (adjustedBottom <= limit && top >= 0) {
            return 1;
        }
        if (top < 0 && adjustedBottom > 0) {
            return 2;
        }
        // Here, with a limit of 1000 and an offset of 100: a top of 1100 returns 0, while a top of
        // 900 with a bottom of 1300 (1200 adjusted) falls through and returns 2.
        if (adjustedBottom <= limit || top <= 0 || top >= limit) {
            return 0;
        }
        return 2;
    }
}
