/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): passes a login's answer on, one with the wallet SDK's. */
package com.dxmpay.wallet.passport;

import android.content.Context;

import com.baidu.wallet.api.ILoginBackListener;

public class LoginBackListenerProxy extends com.baidu.wallet.passport.LoginBackListenerProxy {
    public LoginBackListenerProxy(Context context, ILoginBackListener listener) {
        super(context, listener);
    }
}
