/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): an edit field for the SDK's secure
 * keyboard. The secure keyboard is not rebuilt: the system keyboard is used. */
package com.dxmpay.wallet.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

public class SafeKeyBoardEditText extends AppCompatEditText {
    public interface OnMyFocusChangeListener {
        void onMyFocusChange(View v, boolean hasFocus);
    }

    private OnMyFocusChangeListener focusListener;
    private boolean useSafeKeyBoard;
    private SafeScrollView scrollView;

    public SafeKeyBoardEditText(Context context) {
        super(context);
    }

    public SafeKeyBoardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMyFocusChangeListener(OnMyFocusChangeListener listener) {
        focusListener = listener;
    }

    public void setUseSafeKeyBoard(boolean use) {
        useSafeKeyBoard = use;
    }

    public boolean isUseSafeKeyBoard() {
        return useSafeKeyBoard;
    }

    /** The page holding the field and the scroll view that brings it into sight when it takes focus. */
    public void initSafeKeyBoardParams(ViewGroup root, SafeScrollView scrollView, SafeKeyBoardEditText editText, boolean scroll) {
        this.scrollView = scroll ? scrollView : null;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && scrollView != null) {
            scrollView.smoothScrollTo(0, getTop());
        }
        if (focusListener != null) {
            focusListener.onMyFocusChange(this, focused);
        }
    }
}
