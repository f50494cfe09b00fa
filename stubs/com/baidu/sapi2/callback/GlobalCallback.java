/* Stand-in for the passport SDK's GlobalCallback (no registry serves it): the app-wide listener of login and logout. */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.SapiAccount;

public interface GlobalCallback {
    void onLoginStatusChange();

    void onNeedInitPassSdk();

    void onLogoutSuccess(SapiAccount account);
}
