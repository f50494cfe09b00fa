/* Stand-in for the passport SDK's OverseaOneKeyLoginCallback (no registry serves the SDK): answers of an overseas one-tap login. */
package com.baidu.sapi2.callback;

public abstract class OverseaOneKeyLoginCallback extends OneKeyLoginCallback {
    public void onDowngrade(boolean isVerify) {
    }

    public void onTokenRequest() {
    }

    public void onTokenRequestFail(int resultCode, int type, String message) {
    }

    public void onTokenRequestSuccess() {
    }
}
