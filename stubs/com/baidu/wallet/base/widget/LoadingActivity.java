/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): a blank
 * activity shown while the wallet home loads; exitLoading closes the one that is showing.
 */
package com.baidu.wallet.base.widget;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class LoadingActivity extends Activity {
    private static WeakReference<LoadingActivity> showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showing = new WeakReference<>(this);
    }

    public static void exitLoading() {
        LoadingActivity activity = showing == null ? null : showing.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        showing = null;
    }
}
