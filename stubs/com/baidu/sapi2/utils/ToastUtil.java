/* Stand-in for the passport SDK's ToastUtil (no registry serves the SDK): a short toast in the configured context. */
package com.baidu.sapi2.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;

public class ToastUtil {
    /** Shows nothing for an empty text or before the SDK is configured. */
    public static void show(final String text) {
        SapiConfiguration configuration = SapiAccountManager.getInstance().getSapiConfiguration();
        if (TextUtils.isEmpty(text) || configuration == null) {
            return;
        }
        final Context context = configuration.getContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }
}
