/* Stand-in for the passport SDK's LoginHistoryCallback (no registry serves the SDK): the answer of a history login. */
package com.baidu.sapi2.callback.inner;

import com.baidu.sapi2.SapiAccount;

public interface LoginHistoryCallback {
    void onLoginSuccess(SapiAccount account);

    void onLoginFailure();
}
