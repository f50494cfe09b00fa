/* Stand-in for the wallet SDK's light-app callback (no registry serves the SDK): a JS call's answer, a status and its JSON text. */
package com.baidu.wallet.api;

public interface ILightappInvokerCallback {
    void onResult(int status, String result);
}
