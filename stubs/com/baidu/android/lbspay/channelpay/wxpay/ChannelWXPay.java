// Stand-in for the Baidu LBS pay SDK's WeChat channel (a billing service: not rebuilt): no pay is
// ever open, so a WeChat answer has nothing to complete.
package com.baidu.android.lbspay.channelpay.wxpay;

import android.content.Context;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class ChannelWXPay {
    private static final ChannelWXPay INSTANCE = new ChannelWXPay();

    private ChannelWXPay() {
    }

    public static ChannelWXPay getInstance() {
        return INSTANCE;
    }

    public void handlerPayResult(Context context, BaseResp resp) {
    }
}
