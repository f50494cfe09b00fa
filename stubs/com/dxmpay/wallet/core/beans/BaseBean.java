/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): a wallet request posted with the
 * wallet's interceptors and the login cookie. */
package com.dxmpay.wallet.core.beans;

import android.content.Context;

public abstract class BaseBean<T> extends NetworkBean {
    /** How many more times a failed exchange may be tried; kept for the SDK's call shape. */
    protected int maxRetryTimes;

    public BaseBean(Context context) {
        super(context);
    }

    public BaseBean(Context context, int maxRetryTimes) {
        super(context);
        this.maxRetryTimes = maxRetryTimes;
    }
}
