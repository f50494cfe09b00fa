// Stand-in for the wallet SDK's newbie-guide tip: a layout placed on one side of a highlight
// (offsetMargin keeps it off the screen edges), and an optional button layout placed with the
// given layout params. Subclasses fill the views in the on...Created hooks.
package com.sylara.wallet.newhome.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylara.wallet.newhome.guide.core.GuideManager;

public class RelativeGuide {
    public enum Location { LEFT, TOP, RIGHT, BOTTOM }

    /** Where a tip was placed: the highlight's bounds and the side. */
    public static class GuideInfo {
        public final RectF rect;
        public final Location location;

        public GuideInfo(RectF rect, Location location) {
            this.rect = rect;
            this.location = location;
        }

        @Override
        public String toString() {
            return "GuideInfo{" + location + " of " + rect + "}";
        }
    }

    public final int guideViewId;
    public final Location location;
    public final int offsetMargin;
    public final int buttonViewId;
    public final FrameLayout.LayoutParams buttonLayoutParams;

    public RelativeGuide(int guideViewId, Location location, int offsetMargin, int buttonViewId,
                         FrameLayout.LayoutParams buttonLayoutParams) {
        this.guideViewId = guideViewId;
        this.location = location;
        this.offsetMargin = offsetMargin;
        this.buttonViewId = buttonViewId;
        this.buttonLayoutParams = buttonLayoutParams;
    }

    /** Inflates the tip (and the button) into the guide's layout beside the highlighted bounds. */
    public void addTo(ViewGroup layout, RectF rect, GuideManager manager) {
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        View tip = inflater.inflate(guideViewId, layout, false);
        onTipViewCreated(tip, manager);
        layout.addView(tip);
        onTipPositioned(new GuideInfo(rect, location), rect, layout, tip);
        if (buttonViewId != 0) {
            View button = inflater.inflate(buttonViewId, layout, false);
            layout.addView(button, buttonLayoutParams != null ? buttonLayoutParams : button.getLayoutParams());
            onButtonViewCreated(button, manager);
        }
    }

    public void onTipPositioned(GuideInfo highLight, RectF rectF, ViewGroup decorView, View tipView) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (location) {
            case TOP:
                lp.gravity = Gravity.BOTTOM | Gravity.START;
                lp.bottomMargin = (int) (decorView.getHeight() - rectF.top);
                lp.leftMargin = offsetMargin;
                lp.rightMargin = offsetMargin;
                break;
            case BOTTOM:
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.topMargin = (int) rectF.bottom;
                lp.leftMargin = offsetMargin;
                lp.rightMargin = offsetMargin;
                break;
            case LEFT:
                lp.gravity = Gravity.TOP | Gravity.END;
                lp.topMargin = (int) rectF.top;
                lp.rightMargin = (int) (decorView.getWidth() - rectF.left) + offsetMargin;
                break;
            case RIGHT:
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.topMargin = (int) rectF.top;
                lp.leftMargin = (int) rectF.right + offsetMargin;
                break;
        }
        tipView.setLayoutParams(lp);
    }

    public void onTipViewCreated(View engineView, GuideManager guideEngine) {
    }

    public void onButtonViewCreated(View engineView, GuideManager guideEngine) {
    }
}
