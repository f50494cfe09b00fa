/*
 * Stand-in for the QQ SDK's Tencent entry point (the QQ SDK is served by no registry). Sharing
 * goes through the QQ app's private protocol, which is not rebuilt: every share ends in onError,
 * which the app reports as a failed share.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        activity.runOnUiThread(() -> listener.onError(new UiError(-6, "QQ share is not available", "appId " + appId)));
    }

    /** QQ's answer to a share comes back as an activity result; the stand-in never starts QQ. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
