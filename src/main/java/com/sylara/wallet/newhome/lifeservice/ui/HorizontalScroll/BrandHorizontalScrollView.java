/*
 * A horizontal scroll view that passes each scroll-offset change to one optional listener, after
 * the base class has handled the change.
 */
package com.sylara.wallet.newhome.lifeservice.ui.HorizontalScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A horizontal scroll view that tells a listener each time it scrolls. Written from its callers. */
public class BrandHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollListener {
        void onScroll(int x, int y, int oldX, int oldY);
    }

    /**
     * Holds a single listener. Setting a new one replaces the old one, and null stops the calls.
     */
    private OnScrollListener mOnScrollListener;

    public BrandHorizontalScrollView(Context context) {
        super(context);
    }

    public BrandHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrandHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forwards the new x and y offsets first, then the old ones, in the same order the
        // framework passes them.
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(l, t, oldl, oldt);
        }
    }
}
