/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): whether the passport session is signed in. */
package com.dxmpay.wallet.passport;

import com.baidu.wallet.api.WalletLoginHelper;

public class PassLoginUtil {
    private static final PassLoginUtil INSTANCE = new PassLoginUtil();

    public static PassLoginUtil getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return WalletLoginHelper.getInstance().isLogin();
    }
}
