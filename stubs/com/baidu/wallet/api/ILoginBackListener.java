/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the outcome of a wallet login check. */
package com.baidu.wallet.api;

public interface ILoginBackListener {
    void onSuccess(int resultCode, String resultDesc);

    void onFail(int errCode, String errMsg);
}
