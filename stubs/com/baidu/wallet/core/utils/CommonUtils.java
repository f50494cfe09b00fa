/* Stand-in for the wallet SDK class of this name (no registry serves the SDK). */
package com.baidu.wallet.core.utils;

import android.view.MotionEvent;
import android.view.View;

public class CommonUtils {
    /** Dims the view to half opacity while it is pressed. */
    public static void setPressedAlpha(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5f);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                return false;
            }
        });
    }

    /** True when the text holds a CJK ideograph. */
    public static boolean isContainZhCN(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u4e00' && c <= '\u9fa5') {
                return true;
            }
        }
        return false;
    }
}
