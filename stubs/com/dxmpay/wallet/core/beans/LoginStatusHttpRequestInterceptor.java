/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): adds the signed-in passport session (BDUSS) as a cookie. */
package com.dxmpay.wallet.core.beans;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.apollon.restnet.rest.RestHttpRequest;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.dxmpay.apollon.restnet.rest.RestHttpRequestInterceptor;

public class LoginStatusHttpRequestInterceptor implements RestHttpRequestInterceptor {
    @Override
    public void intercept(Context context, RestHttpRequest request) {
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        if (session != null && !TextUtils.isEmpty(session.bduss)) {
            String cookie = request.getHeaders().get("Cookie");
            request.getHeaders().set("Cookie", (cookie == null ? "" : cookie + "; ") + "BDUSS=" + session.bduss);
        }
    }
}
