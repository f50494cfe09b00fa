/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the "comparing" spinner shown while a
 * result is checked, placed at a window position and faded in and out. */
package com.dalvolor.lite.facerecognize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class DXMConstrastLoadingView extends ProgressBar {
    public DXMConstrastLoadingView(Context context) {
        super(context);
    }

    public DXMConstrastLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the view so that its top is at location[1] of the window. */
    public void resetForUITweak(int[] location) {
        int[] own = new int[2];
        getLocationInWindow(own);
        setTranslationY(getTranslationY() + location[1] - own[1]);
    }

    public void setVisibleWithAnimation(int visibility) {
        animate().cancel();
        if (visibility == View.VISIBLE) {
            setAlpha(0f);
            setVisibility(View.VISIBLE);
            animate().alpha(1f).setDuration(300).start();
        } else {
            setVisibility(visibility);
        }
    }

    public void clearAnim() {
        animate().cancel();
        clearAnimation();
        setAlpha(1f);
    }
}
