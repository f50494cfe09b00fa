/*
 * Receives WeChat SDK payment callbacks: each incoming intent is passed to an IWXAPI handle, which
 * calls back onReq or onResp on this activity. Requests are only logged. A response of the payment
 * type is forwarded to PayCore; the app's launcher task is then brought forward and this activity
 * finishes. The wxApi handle is created in onCreate and reused by onNewIntent, so onCreate must
 * run first.
 */
package cn.evterel.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import cn.evterel.app.feature.business_payment.wallet.PayCore;

import co.touchlab.kermit.Severity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.ResultKt;

import newhome.AppGraph;
import co.touchlab.kermit.BaseLogger;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler {
    public static final int $stable = 8;
    /**
     * Set in onCreate; onNewIntent reads it, and a still-null value raises an
     * uninitialized-property exception.
     */
    public IWXAPI wxApi;

    public final void bringHostTaskToFront() {
        // The launcher intent for this package is what returns the user to the main task after
        // payment; without one, a warning is logged and nothing is started.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntent == null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "WXPayEntryActivity", null, "取不到宿主 launcher intent，无法把主 task 拉回前台");
            }
            return;
        }
        // NEW_TASK is needed to start the launcher task from this activity, and SINGLE_TOP reuses
        // an instance already at the top instead of stacking another.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Object result;
        // A failure from startActivity is caught and wrapped as a Result failure, so it is logged
        // as a warning and never thrown.
        try {
            startActivity(launchIntent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure != null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "WXPayEntryActivity", failure, "拉起宿主主 task 失败");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Window features must be requested before super.onCreate sets up the window.
        requestWindowFeature(1);
        super.onCreate(bundle);
        IWXAPI iwxapi = null;
        // The handle is stored in wxApi before the first intent is handled, so intents later
        // delivered to onNewIntent reuse it.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this, null);
        Intrinsics.checkNotNullExpressionValue(createWXAPI, "createWXAPI(...)");
        this.wxApi = createWXAPI;
        if (createWXAPI == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
        } else {
            iwxapi = createWXAPI;
        }
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before the SDK parses it.
        setIntent(intent);
        IWXAPI iwxapi = this.wxApi;
        if (iwxapi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("api");
            iwxapi = null;
        }
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Intrinsics.checkNotNullParameter(baseReq, "req");
        System.out.println((Object) ("[WXCHK] WXPay onReq type=" + baseReq.getType()));
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Debug;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "WXPayEntryActivity", null, "收到微信请求：type=" + baseReq.getType() + "，transaction=" + baseReq.transaction);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Intrinsics.checkNotNullParameter(baseResp, "resp");
        // Every response is printed and logged at Info level with its type, error code, error text
        // and transaction, whatever its type.
        System.out.println((Object) ("[WXCHK] WXPay onResp type=" + baseResp.getType() + " errCode=" + baseResp.errCode));
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "WXPayEntryActivity", null, "收到微信响应：type=" + baseResp.getType() + "，errCode=" + baseResp.errCode + "，errStr=" + baseResp.errStr + "，transaction=" + baseResp.transaction);
        }
        // 5: WeChat Pay response
        if (baseResp.getType() == 5) {
            new PayCore().handleWeChatResult(this, baseResp);
            // Raising the host task before finish returns the user to the app's main task once
            // this activity closes.
            bringHostTaskToFront();
            finish();
        }
    }
}
