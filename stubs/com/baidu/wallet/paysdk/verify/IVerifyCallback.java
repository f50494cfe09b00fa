/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the end of a verification (a code and a message). */
package com.baidu.wallet.paysdk.verify;

public interface IVerifyCallback {
    void onVerifyResult(int code, String message);
}
