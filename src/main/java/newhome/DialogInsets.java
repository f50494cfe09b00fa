/*
 * Builds the padding around a Material alert dialog background. createInsets reads four inset
 * attributes from the theme, falls back to dimension resources, and returns them as a Rect in
 * left, top, right, bottom order. insetDrawable then applies such a Rect to a drawable.
 */
package newhome;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

public abstract class DialogInsets {
    public static final InsetDrawable insetDrawable(Drawable drawable, Rect insets) {
        return new InsetDrawable(drawable, insets.left, insets.top, insets.right, insets.bottom);
    }

    public static final Rect createInsets(Context context, int defStyleAttr, int defStyleRes) {
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, null, R.styleable.MaterialAlertDialog, defStyleAttr, defStyleRes);
        // Any attribute that the theme or style does not set takes the matching default dimension
        // resource.
        int insetStart = a.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetStart, context.getResources().getDimensionPixelSize(DimenRes.mtrl_alert_dialog_background_inset_start));
        int insetTop = a.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetTop, context.getResources().getDimensionPixelSize(DimenRes.mtrl_alert_dialog_background_inset_top));
        int insetEnd = a.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetEnd, context.getResources().getDimensionPixelSize(DimenRes.mtrl_alert_dialog_background_inset_end));
        int insetBottom = a.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetBottom, context.getResources().getDimensionPixelSize(DimenRes.mtrl_alert_dialog_background_inset_bottom));
        a.recycle();
        // Start and end swap in right-to-left layouts
        boolean isRtl = context.getResources().getConfiguration().getLayoutDirection() == 1;
        int start = insetEnd;
        // Example: insetStart 24 and insetEnd 16 give left 24 and right 16 in a left-to-right
        // layout, but left 16 and right 24 in a right-to-left one; direction 1 is the
        // right-to-left layout constant.
        return new Rect(isRtl ? start : insetStart, insetTop, isRtl ? insetStart : start, insetBottom);
    }
}
