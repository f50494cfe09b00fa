/* Stand-in for the passport SDK's DarkModeUtil (no registry serves the SDK). */
package com.baidu.sapi2.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DarkModeUtil {
    public static boolean isDarkMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
