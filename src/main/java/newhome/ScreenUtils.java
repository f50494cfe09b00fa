/*
 * Screen geometry helpers: a fixed bar height in pixels, the default display's pixel width and
 * height, and the top safe inset of a display cutout.
 */
package newhome;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.api.BaiduWalletDelegate;

public abstract class ScreenUtils {
    /**
     * Computed once at class initialization as 40 dp at the wallet delegate's app context density,
     * about 120 px at density 3.0; any static call here triggers it, so that context must exist
     * first.
     */
    public static final int barHeightPx = DisplayUtils.dip2px(BaiduWalletDelegate.getInstance().getAppContext(), 40.0f);

    public static int getScreenWidth(Context context) {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(mDisplayMetrics);
        return mDisplayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(mDisplayMetrics);
        return mDisplayMetrics.heightPixels;
    }

    /**
     * Returns 0 below API 28, for a null activity, when the decor view has no root insets yet,
     * when there is no cutout, or if anything throws; otherwise the cutout's safe top inset in
     * pixels.
     */
    public static int getSafeInsetTop(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (activity == null) {
                return 0;
            }
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets == null) {
                    return 0;
                }
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    return displayCutout.getSafeInsetTop();
                }
                return 0;
            } catch (Exception e) {
                return 0;
            }
        }
        return 0;
    }
}
