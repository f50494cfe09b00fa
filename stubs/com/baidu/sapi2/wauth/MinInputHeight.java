/*
 * Stand-in for the interface that the in-tree WAuthService implements (its decompiled name is
 * MinInputHeight; the SDK is served by no registry): a web-identity authorization.
 */
package com.baidu.sapi2.wauth;

import com.baidu.sapi2.wauth.callback.OnWAuthCallBack;

public interface MinInputHeight {
    void getAuthResult(OnWAuthCallBack callBack);
}
