/*
 * Routes payment results from Alipay and WeChat callbacks to a registered PayChannelHandler for
 * each channel. When no handler is registered, it falls back to the LBSPayAli and ChannelWXPay
 * singletons. The handlers live in static fields, so a registration applies process-wide until
 * reset clears both.
 */
package newhome;

import android.content.Context;
import android.content.Intent;

import com.baidu.android.lbspay.channelpay.alipay.LBSPayAli;
import com.baidu.android.lbspay.channelpay.wxpay.ChannelWXPay;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import kotlin.jvm.internal.Intrinsics;

/**
 * 支付结果统一分发器
 */
public final class PayResultRouter {
    public static PayChannelHandler wxChannelPay;
    public static PayChannelHandler aliChannelPay;
    public static final PayResultRouter INSTANCE = new PayResultRouter();

    /**
     * 注册 IChannelPay，使微信支付回调转发到该实例
     */
    public final void setChannelPay(IChannelPay iChannelPay) {
        Intrinsics.checkNotNullParameter(iChannelPay, "iChannelPay");
        // Only ChannelPayImpl instances are registered, and only as the WeChat handler. Any other
        // IChannelPay is ignored without an error.
        if (iChannelPay instanceof ChannelPayImpl) {
            wxChannelPay = (PayChannelHandler) iChannelPay;
            return;
        }
    }

    public void handleAliResult(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The static field is read once into a local, so a reset on another thread between the
        // null check and the call cannot cause a null dereference.
        PayChannelHandler instance = aliChannelPay;
        if (instance != null) {
            instance.handlePayResult(context, intent);
        } else {
            LBSPayAli lbsPayAli = LBSPayAli.getInstance();
            lbsPayAli.finishAuthPay(intent);
        }
    }

    public void handleWxResult(Context context, BaseResp baseResp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // As with Alipay, the handler is read once before the null check.
        PayChannelHandler instance = wxChannelPay;
        if (instance != null) {
            instance.handlePayResult(context, baseResp);
        } else {
            ChannelWXPay channelWXPay = ChannelWXPay.getInstance();
            channelWXPay.handlerPayResult(context, baseResp);
        }
    }

    /**
     * After reset, both result methods use the fallback singletons.
     */
    public final void reset() {
        wxChannelPay = null;
        aliChannelPay = null;
    }
}
