/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): shows and closes a page's dialogs by
 * id, only while the page is alive. */
package com.dxmpay.wallet.core.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.dxmpay.wallet.core.BaseActivity;

import java.lang.ref.WeakReference;

public class WalletGlobalUtils {
    private static WeakReference<Activity> loadingPage;
    private static int loadingId;

    private static boolean alive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** A non-empty message becomes the page's prompt message. */
    @SuppressWarnings("deprecation")
    public static void safeShowDialog(Activity activity, int id, String message) {
        if (!alive(activity)) {
            return;
        }
        if (!TextUtils.isEmpty(message) && activity instanceof BaseActivity) {
            ((BaseActivity) activity).mDialogMsg = message;
        }
        if (BaseActivity.isLoadingDialog(id)) {
            loadingPage = new WeakReference<>(activity);
            loadingId = id;
        }
        activity.showDialog(id);
    }

    @SuppressWarnings("deprecation")
    public static void safeDismissDialog(Activity activity, int id) {
        if (!alive(activity)) {
            return;
        }
        try {
            activity.dismissDialog(id);
        } catch (IllegalArgumentException e) {
            // that dialog was never shown
        }
    }

    public static void showLoadingDialog(Activity activity) {
        safeShowDialog(activity, -1, "");
    }

    /** Closes the loading dialog shown last, if its page is still alive. */
    public static void DismissLoadingDialog() {
        Activity page = loadingPage == null ? null : loadingPage.get();
        loadingPage = null;
        safeDismissDialog(page, loadingId);
    }
}
