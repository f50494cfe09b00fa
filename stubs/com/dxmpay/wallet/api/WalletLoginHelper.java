/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the wallet's login, one with the wallet SDK's (the passport session). */
package com.dxmpay.wallet.api;

public class WalletLoginHelper extends com.baidu.wallet.api.WalletLoginHelper {
    private static final WalletLoginHelper INSTANCE = new WalletLoginHelper();

    public static WalletLoginHelper getInstance() {
        return INSTANCE;
    }
}
