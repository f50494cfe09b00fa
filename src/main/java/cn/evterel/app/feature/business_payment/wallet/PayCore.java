/*
 * Wraps one PayCoreProxy for wallet setup, for starting a payment and for forwarding WeChat and
 * Alipay return data. initWallet hands the proxy the application context and a LoginRelay around
 * the caller's login callback. pay reports its outcome through a LiveData observer that removes
 * itself, or at once when the activity has no lifecycle. All four methods go through the same
 * proxy instance and log through AppGraph's logger, building each message only when the configured
 * minimum severity admits it.
 */
package cn.evterel.app.feature.business_payment.wallet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import co.touchlab.kermit.Severity;

import com.baidu.netdisk.platform.business.pay.core.PayCoreProxy;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import newhome.AppGraph;
import newhome.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import newhome.PayResult;

/**
 * 支付业务门面。
 * <p>持有 SDK 的 [PayCoreProxy]，对外提供：
 * 初始化 SDK（[initWallet]）、唤起支付（[pay]）、两条回调入口（[handleWeChatResult]、[handleAlipayReturn]）。
 */
public final class PayCore {
    /**
     * Each PayCore creates its own proxy, and every method below uses this one instance, so a
     * second PayCore would get a separate proxy.
     */
    public final PayCoreProxy proxy = new PayCoreProxy();

    /**
     * 初始化钱包 SDK。
     *
     * @param context     任意上下文
     * @param onLogin     SDK 要求用户登录时回调，由 [LoginRelay] 转给外部
     */
    public final void initWallet(Context context, Function0 onLogin) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onLogin, "onLogin");
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "PayCore", null, "初始化钱包 SDK，channelId=YOUR_CHANNEL_ID");
        }
        PayCoreProxy payCoreProxy = this.proxy;
        // Passing the application context rather than the given one keeps an Activity context out
        // of the SDK call.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        payCoreProxy.d(applicationContext, "YOUR_CHANNEL_ID", new LoginRelay(onLogin));
    }

    /**
     * 唤起支付；activity 不是 LifecycleOwner 时无法观察结果，直接回调失败结果。
     *
     * @param activity     当前 Activity
     * @param purchaseInfo 支付信息
     * @param channel      支付渠道
     * @param callback     结果回调，只回调一次
     */
    public final void pay(Activity activity, String purchaseInfo, int channel, final Function1 callback) {
        LifecycleOwner lifecycleOwner;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(purchaseInfo, "purchaseInfo");
        // A non-lifecycle activity cannot host a LiveData observer, so lifecycleOwner stays null
        // and the warning branch below runs.
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
        } else {
            lifecycleOwner = null;
        }
        if (lifecycleOwner != null) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                // Only the length of purchaseInfo is logged, never its content.
                logger.log(severity, "PayCore", null, "调用 channelPay，channel=" + channel + "，purchaseInfo 长度=" + purchaseInfo.length());
            }
            final LiveData<PayResult> data = this.proxy.a(activity, channel, purchaseInfo, null);
            // observe delivers values only while the owner is at least STARTED and drops the
            // observer when the owner is destroyed, so callback may never run if the screen closes
            // first.
            data.observe(lifecycleOwner, new Observer<PayResult>() {
                @Override
                public void onChanged(PayResult result) {
                    AppLogger logger2 = AppGraph.INSTANCE.getLogger();
                    Severity severity2 = Severity.Info;
                    if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                        Boolean boolValueOf = result != null ? Boolean.valueOf(result.getSuccess()) : null;
                        Boolean boolValueOf2 = result != null ? Boolean.valueOf(result.getCancel()) : null;
                        logger2.log(severity2, "PayCore", null, "channelPay 回调，success=" + boolValueOf + "，cancel=" + boolValueOf2);
                    }
                    // A null callback skips delivery, and the observer still removes itself.
                    if (callback != null) {
                        callback.invoke(result);
                    }
                    // Removing itself after the first value means callback runs at most once per
                    // pay call, even if the LiveData emits again.
                    data.removeObserver(this);
                }
            });
            return;
        }
        AppLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Warn;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.log(severity2, "PayCore", null, "activity 不是 LifecycleOwner，无法观察支付结果，直接判失败");
        }
        // Without a lifecycle the result is settled at once with PayResult.Companion.cancelled(),
        // not a success or an SDK-produced value.
        if (callback != null) {
            callback.invoke(PayResult.Companion.cancelled());
        }
    }

    /**
     * 把微信回传结果交给 SDK。
     */
    public final void handleWeChatResult(Context context, BaseResp baseResp) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            // baseResp may be null; each logged field falls back to null rather than throwing, and
            // the null is still passed on to the proxy.
            Integer numValueOf = baseResp != null ? Integer.valueOf(baseResp.getType()) : null;
            Integer numValueOf2 = baseResp != null ? Integer.valueOf(baseResp.errCode) : null;
            String str = baseResp != null ? baseResp.errStr : null;
            logger.log(severity, "PayCore", null, "微信回传结果交给 SDK 收口，type=" + numValueOf + "，errCode=" + numValueOf2 + "，errStr=" + str);
        }
        this.proxy.c(context, baseResp);
    }

    /**
     * 把支付宝回传结果交给 SDK。
     */
    public final void handleAlipayReturn(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            // Only whether intent is null is logged, not its extras.
            logger.log(severity, "PayCore", null, "支付宝回传结果交给 SDK 收口，intent 是否为空=" + (intent == null));
        }
        this.proxy.b(context, intent);
    }
}
