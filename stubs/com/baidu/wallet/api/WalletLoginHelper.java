/* Stand-in for the wallet SDK class of this name (no registry serves the SDK). The
 * wallet's own login is not rebuilt: its state is the passport session (the passport stand-in,
 * com.baidu.sapi2). A login request succeeds when that session exists and otherwise fails with
 * NOT_LOGGED_IN; the user signs in on the app's own screens.
 */
package com.baidu.wallet.api;

import com.baidu.sapi2.SapiAccountManager;

public class WalletLoginHelper {
    public static final int NOT_LOGGED_IN = 5003;
    private static final WalletLoginHelper INSTANCE = new WalletLoginHelper();

    public static WalletLoginHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return SapiAccountManager.getInstance().isLogin();
    }

    public boolean isPassLogin() {
        return isLogin();
    }

    private void answer(ILoginBackListener listener) {
        if (listener == null) {
            return;
        }
        if (isLogin()) {
            listener.onSuccess(0, "");
        } else {
            listener.onFail(NOT_LOGGED_IN, "not logged in");
        }
    }

    public void login(ILoginBackListener listener) {
        answer(listener);
    }

    public void onlyLogin(ILoginBackListener listener) {
        answer(listener);
    }

    public void verifyPassLogin(boolean showLogin, ILoginBackListener listener) {
        answer(listener);
    }
}
