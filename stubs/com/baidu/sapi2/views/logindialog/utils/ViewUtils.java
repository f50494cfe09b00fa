/* Stand-in for the passport SDK's ViewUtils (no registry serves the SDK): dp to pixels. */
package com.baidu.sapi2.views.logindialog.utils;

import android.content.Context;

public class ViewUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
