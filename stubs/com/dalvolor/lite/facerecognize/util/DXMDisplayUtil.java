/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the navigation bar's height. */
package com.dalvolor.lite.facerecognize.util;

import android.app.Activity;

public class DXMDisplayUtil {
    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
