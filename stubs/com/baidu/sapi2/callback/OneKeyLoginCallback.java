/*
 * Stand-in for the passport SDK's OneKeyLoginCallback (no registry serves the SDK): answers of a
 * carrier one-tap login. Each answer is optional for the caller.
 */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.result.OneKeyLoginResult;

public abstract class OneKeyLoginCallback {
    /** Where the login was started from, set by the SDK's caller; unset here. */
    public String mFrom;

    public void available(OneKeyLoginResult result) {
    }

    public void unAvailable(OneKeyLoginResult result) {
    }

    public void onSuccess(OneKeyLoginResult result) {
    }

    public void onFail(OneKeyLoginResult result) {
    }

    public void onReturnErrorCodeAndMsg(String errorCode, String errorMsg) {
    }
}
