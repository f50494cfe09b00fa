package com.sylara.wallet.newhome.lifeservice.ui.utils;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.apollon.utils.DisplayUtils;

/**
 * Moves a view of a ConstraintLayout card: its top to the top (or bottom) of the view with the given
 * id, with a top margin in dp. An id of -1 (ConstraintLayout's unset) drops that constraint.
 */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static void alignTopToTop(Context context, View view, int anchorId, int marginDp) {
        align(context, view, anchorId, ConstraintLayout.LayoutParams.UNSET, marginDp);
    }

    public static void alignTopToBottom(Context context, View view, int anchorId, int marginDp) {
        align(context, view, ConstraintLayout.LayoutParams.UNSET, anchorId, marginDp);
    }

    private static void align(Context context, View view, int topToTop, int topToBottom, int marginDp) {
        if (view == null || !(view.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.topToTop = topToTop;
        params.topToBottom = topToBottom;
        params.topMargin = DisplayUtils.dip2px(context, marginDp);
        view.setLayoutParams(params);
    }
}
