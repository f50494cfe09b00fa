/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): it
 * holds the application context and opens H5 pages in the system browser.
 */
package com.baidu.wallet.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class BaiduWalletDelegate {
    private static final BaiduWalletDelegate INSTANCE = new BaiduWalletDelegate();
    private Context appContext;

    public static BaiduWalletDelegate getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public void openH5Module(Context context, String url, boolean showShare) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // no browser: nothing opens
        }
    }
}
