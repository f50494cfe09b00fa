/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): a request that answers its callback. */
package com.dxmpay.apollon.beans;

import android.content.Context;

public abstract class ApollonBean {
    protected Context mContext;
    protected IBeanResponseCallback mRspCallback;

    public ApollonBean(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public void setResponseCallback(IBeanResponseCallback callback) {
        mRspCallback = callback;
    }

    /** The wallet home hands in the base library's callback, which this one extends: it is wrapped. */
    public void setResponseCallback(final com.baidu.apollon.beans.IBeanResponseCallback callback) {
        setResponseCallback(callback == null ? null : new IBeanResponseCallback() {
            @Override
            public void onBeanExecSuccess(int beanId, Object response, String message) {
                callback.onBeanExecSuccess(beanId, response, message);
            }

            @Override
            public void onBeanExecFailure(int beanId, int errorCode, String message) {
                callback.onBeanExecFailure(beanId, errorCode, message);
            }
        });
    }

    public abstract void execBean();

    public abstract int getBeanId();

    /** Drops the callback: an answer that arrives later goes nowhere. */
    public void destroyBean() {
        mRspCallback = null;
    }
}
