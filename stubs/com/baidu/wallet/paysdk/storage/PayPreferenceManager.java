/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the wallet user's token, set after a wallet login (none here: the wallet login is not rebuilt). */
package com.baidu.wallet.paysdk.storage;

public class PayPreferenceManager {
    private static volatile String userToken = "";

    public static String getUserToken() {
        return userToken;
    }

    public static void setUserToken(String token) {
        userToken = token == null ? "" : token;
    }
}
