/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): one page of a
 * focus-image banner, a frame around the image view that shows the page's picture. Written from
 * its callers.
 */
package com.baidu.wallet.base.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class FocusImageCellLayout extends FrameLayout {

    /** What a banner that holds cells is told: the page it moved to. */
    public interface FocusImageEvent {
        void submitPage(int changePage);
    }

    private final ImageView focusView;

    public FocusImageCellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        focusView = new ImageView(context);
        addView(focusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getFocusView() {
        return focusView;
    }
}
