/* Stand-in for the passport SDK's AccountAndPwdLoginResult (no registry serves the SDK). */
package com.baidu.sapi2.result;

import com.baidu.sapi2.callback.SapiCallback;

public class AccountAndPwdLoginResult extends SapiResult {
    private String naNextUrl;

    public String getNaNextUrl() {
        return naNextUrl;
    }

    /** Hands this result to the callback again: success when its code says so, else failure. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void handleAccountAndPwdLoginResult(int type, SapiCallback callback) {
        if (callback == null) {
            return;
        }
        if (isSuccess()) {
            callback.onSuccess(this);
        } else {
            callback.onFailure(this);
        }
    }
}
