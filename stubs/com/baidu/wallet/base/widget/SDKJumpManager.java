/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): a jump to
 * a wallet link. Links open through BaiduWalletDelegate (the browser); native wallet pages are
 * not rebuilt.
 */
package com.baidu.wallet.base.widget;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.wallet.api.BaiduWalletDelegate;

public class SDKJumpManager {
    private static final SDKJumpManager INSTANCE = new SDKJumpManager();

    public interface OnJumpListener {
        void beforeJump(Context context, String name, String type, String link, boolean prevLogin);
    }

    public static SDKJumpManager getInstance() {
        return INSTANCE;
    }

    public void doSDKJump(Context context, String name, String type, String link, boolean prevLogin, OnJumpListener listener) {
        if (context == null) {
            return;
        }
        if (listener != null) {
            listener.beforeJump(context, name, type, link, prevLogin);
        }
        if (!TextUtils.isEmpty(link)) {
            BaiduWalletDelegate.getInstance().openH5Module(context, link, false);
        }
    }
}
