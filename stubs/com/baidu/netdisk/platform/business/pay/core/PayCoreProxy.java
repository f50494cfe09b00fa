/*
 * Stand-in for the pay SDK's PayCoreProxy (no registry serves it; payment is a service that is
 * not rebuilt). It keeps what initialisation hands it and answers every payment "not paid": the
 * cancelled result that PayCore and OrderViewModel already handle. Only a test's own call to
 * setAnswerForTest gives another answer. No order is handed to WeChat or Alipay, so their returns
 * have nothing to finish.
 */
package com.baidu.netdisk.platform.business.pay.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.wallet.api.BaiduWalletDelegate;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import newhome.LoginListener;
import newhome.PayResult;

public class PayCoreProxy {
    private static volatile String channelId;
    private static volatile LoginListener loginListener;
    private static volatile PayResult testAnswer;

    /** Initialisation: keeps the channel id and the login listener, and hands the context on to the wallet. */
    public void d(Context context, String channelId, LoginListener listener) {
        PayCoreProxy.channelId = channelId;
        PayCoreProxy.loginListener = listener;
        BaiduWalletDelegate.getInstance().setAppContext(context);
        com.dxmpay.wallet.api.BaiduWalletDelegate.getInstance().setAppContext(context);
        // The wallet's pages load their images through the facade, which works once initialised.
        newhome.ImageLoaderFacade.getInstance().init(context);
    }

    /** Channel payment: the answer is delivered once through the returned LiveData. */
    public LiveData<PayResult> a(Activity activity, int channel, String purchaseInfo, Object extra) {
        MutableLiveData<PayResult> data = new MutableLiveData<>();
        PayResult answer = testAnswer != null ? testAnswer : PayResult.Companion.cancelled();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(answer);
        } else {
            data.postValue(answer);
        }
        return data;
    }

    /** WeChat's return: no payment was handed to WeChat, so there is nothing to finish. */
    public void c(Context context, BaseResp baseResp) {
    }

    /** Alipay's return: no payment was handed to Alipay, so there is nothing to finish. */
    public void b(Context context, Intent intent) {
    }

    public static String getChannelId() {
        return channelId;
    }

    public static LoginListener getLoginListener() {
        return loginListener;
    }

    /** For tests only: the answer later payments get (null: back to "not paid"). */
    public static void setAnswerForTest(PayResult answer) {
        testAnswer = answer;
    }
}
