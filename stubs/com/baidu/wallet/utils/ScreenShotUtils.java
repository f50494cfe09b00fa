/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): forbids
 * screenshots (FLAG_SECURE) while wallet pages show, and allows them again.
 */
package com.baidu.wallet.utils;

import android.app.Activity;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public class ScreenShotUtils {
    private static final ScreenShotUtils INSTANCE = new ScreenShotUtils();

    public static ScreenShotUtils getInstance() {
        return INSTANCE;
    }

    public void handleAntiScreenShot(Fragment fragment) {
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void allowScreenshots(Activity activity) {
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
