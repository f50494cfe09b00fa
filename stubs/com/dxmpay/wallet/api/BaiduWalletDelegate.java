/*
 * Stand-in for the DXM pay SDK's BaiduWalletDelegate (no registry serves the SDK). It holds the
 * application context, opens H5 pages in the system browser and reports the security check as
 * not done (no risk SDK is rebuilt).
 */
package com.dxmpay.wallet.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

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

    /** (status, security params): status -1, no params, as no security SDK runs here. */
    public Pair<Integer, Object> checkSecurityEvn() {
        return new Pair<>(-1, null);
    }

    public void openH5Module(Context context, String url) {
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
