/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): activity transitions. */
package com.baidu.wallet.core.utils;

import android.app.Activity;
import android.content.Context;

public class BaiduWalletUtils {
    public static boolean isActivity(Context context) {
        return context instanceof Activity;
    }

    public static void startActivityAnim(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }

    public static void overridePendingTransitionNoAnim(Activity activity) {
        activity.overridePendingTransition(0, 0);
    }
}
