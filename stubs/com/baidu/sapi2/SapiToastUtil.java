/* Stand-in for the passport SDK's SapiToastUtil (no registry serves the SDK): the loading toast of the login screens. */
package com.baidu.sapi2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class SapiToastUtil {
    private static Toast current;

    /** Shows message until hideToast, or about duration ms, in the configured context. */
    public static void showLoading(String message, int duration, Drawable icon) {
        SapiConfiguration configuration = SapiAccountManager.getInstance().getSapiConfiguration();
        if (configuration == null) {
            return;
        }
        hideToast();
        current = Toast.makeText(configuration.getContext(), message,
                duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current.show();
        final Toast shown = current;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (current == shown) {
                hideToast();
            }
        }, duration);
    }

    public static void hideToast() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
