/* Stand-in for the passport SDK's AccountCenterCallback (no registry serves it): the listener of the account center page. */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.result.AccountCenterResult;

public interface AccountCenterCallback {
    void onFinish(AccountCenterResult result);

    void onDeleteAll();

    void onSyncAccount(SapiAccount sapiAccount);

    void onSocialBind(String bindUrl);

    void onJumpTo(String uri);

    void onBdussChange();
}
