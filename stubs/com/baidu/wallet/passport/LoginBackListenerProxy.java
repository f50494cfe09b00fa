/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): a login listener that keeps the context the login was asked from. */
package com.baidu.wallet.passport;

import android.content.Context;

import com.baidu.wallet.api.ILoginBackListener;

public class LoginBackListenerProxy implements ILoginBackListener {
    private Context context;
    private final ILoginBackListener listener;

    public LoginBackListenerProxy(Context context, ILoginBackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onSuccess(int resultCode, String resultDesc) {
        if (listener != null) {
            listener.onSuccess(resultCode, resultDesc);
        }
        context = null;
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        if (listener != null) {
            listener.onFail(errCode, errMsg);
        }
        context = null;
    }
}
