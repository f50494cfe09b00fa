/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): the status bar's height. */
package com.dxmpay.apollon.statusbar;

import android.content.Context;

public class StatusBarUtils {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
