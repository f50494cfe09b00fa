/* Stand-in for the login module's LoginIconView (not in the first commit): a login type's icon above its name. */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoginIconView extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;

    public LoginIconView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** An icon of -1 leaves only the name. */
    public void setIconAndText(int iconResId, CharSequence text) {
        if (iconResId != -1) {
            iconView.setImageResource(iconResId);
        } else {
            iconView.setVisibility(GONE);
        }
        textView.setText(text);
    }
}
