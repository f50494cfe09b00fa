/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): a scroll view that tells when the soft
 * keyboard opens or closes (from its own height change while the window keeps its size). */
package com.dxmpay.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SafeScrollView extends ScrollView {
    public interface onKeyBoardStatusChangeListener {
        void onKeyBoardStatusChange(boolean isKeyBoardOn, int keyBoardHeight);
    }

    private onKeyBoardStatusChangeListener listener;

    public SafeScrollView(Context context) {
        super(context);
    }

    public SafeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null && oldh != 0 && w == oldw && h != oldh) {
            listener.onKeyBoardStatusChange(h < oldh, Math.abs(oldh - h));
        }
    }
}
