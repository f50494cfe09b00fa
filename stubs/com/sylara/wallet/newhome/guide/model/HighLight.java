// Stand-in for the wallet SDK's newbie-guide highlight: a view, its shape, the insets applied to
// its bounds and its options.
package com.sylara.wallet.newhome.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    public final View view;
    public final Shape shape;
    public final int insetLeft;
    public final int insetTop;
    public final int insetRight;
    public final int insetBottom;
    public final HighlightOptions options;

    public HighLight(View view, Shape shape, int insetLeft, int insetTop, int insetRight, int insetBottom,
                     HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.insetLeft = insetLeft;
        this.insetTop = insetTop;
        this.insetRight = insetRight;
        this.insetBottom = insetBottom;
        this.options = options;
    }

    /** The highlighted bounds in the coordinates of the given view (the guide's layout). */
    public RectF getRectF(View target) {
        int[] own = new int[2];
        int[] in = new int[2];
        view.getLocationInWindow(own);
        target.getLocationInWindow(in);
        float left = own[0] - in[0];
        float top = own[1] - in[1];
        return new RectF(left + insetLeft, top + insetTop,
                left + view.getWidth() - insetRight, top + view.getHeight() - insetBottom);
    }
}
