// Stand-in for the wallet SDK's newbie-guide page: a mask colour, whether a tap on the mask ends
// the page, and the highlighted views. Written from LoanGuideController's calls and GuideLayout.
package com.sylara.wallet.newhome.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    public final List<HighLight> highLights = new ArrayList<>();
    public boolean backgroundCancelable = true;
    public int backgroundColor = 0xB3000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setBackgroundCancelable(boolean cancelable) {
        this.backgroundCancelable = cancelable;
        return this;
    }

    /**
     * Highlights the view. The four insets move the view's edges inwards (negative: outwards);
     * bottomShift moves the bottom edge down (negative: up).
     */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int insetLeft, int insetTop, int insetRight,
                                  int insetBottom, int bottomShift, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, insetLeft, insetTop, insetRight, insetBottom - bottomShift, options));
        return this;
    }
}
