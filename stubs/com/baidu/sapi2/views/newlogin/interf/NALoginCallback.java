/* Stand-in for the passport SDK's NALoginCallback (no registry serves it): the result listener of the in-app login screens. */
package com.baidu.sapi2.views.newlogin.interf;

import com.baidu.sapi2.views.newlogin.NewNALoginResult;

public interface NALoginCallback {
    void onLoginSuc(NewNALoginResult result);

    void onLoginFailure(NewNALoginResult result);
}
