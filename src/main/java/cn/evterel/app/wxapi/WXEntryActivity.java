/*
 * Receives WeChat SDK callbacks as a short-lived activity. onCreate and onNewIntent log what
 * arrived and pass the intent to processIntent. processIntent takes an IWXAPI from
 * AccountWxHandler, or from NativeShareBridge as a fallback, and hands the intent to it with this
 * activity as the event handler. The SDK then calls onReq or onResp. onReq forwards a show-message
 * extInfo string to MainActivity as a URI. onResp sends mini-program responses to
 * NativeShareBridge and reopens MainActivity; any other response goes to AccountWxHandler first
 * and falls back to NativeShareBridge. Both callbacks finish the activity, and so does
 * processIntent when the intent is not handled.
 */
package cn.evterel.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.MainActivity;
import cn.evterel.app.nativeshare.NativeShareBridge;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.PrintStream;

import newhome.AccountWxHandler;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final int $stable = 8;

    /**
     * Reassigned on every processIntent call; null when neither AccountWxHandler nor
     * NativeShareBridge supplies an instance.
     */
    public IWXAPI api;

    /**
     * Shared by onCreate and onNewIntent, so a first launch and a re-delivered intent go through
     * the same API lookup and dispatch.
     */
    public final void processIntent(Intent intent) {
        Boolean handled;
        // With no intent there is nothing to dispatch, so the activity closes at once.
        if (intent == null) {
            PrintStream printStream = System.out;
            printStream.println((Object) "[WXCHK] WXEntry initializeAndHandleIntent nullIntent -> finish");
            finish();
            return;
        }
        AccountWxHandler accountWxHandler = AccountWxHandler.INSTANCE;
        IWXAPI iwxapi = accountWxHandler.getApi(this);
        // Falls back to the share bridge's API only when the account handler returns none.
        if (iwxapi == null) {
            iwxapi = NativeShareBridge.INSTANCE.createWxApi(this);
        }
        this.api = iwxapi;
        // When no API exists, handled stays null rather than false; both values lead to finish
        // below.
        if (iwxapi != null) {
            handled = Boolean.valueOf(iwxapi.handleIntent(intent, this));
        } else {
            handled = null;
        }
        boolean z = this.api == null;
        PrintStream printStream2 = System.out;
        printStream2.println((Object) ("[WXCHK] WXEntry handleIntent result=" + handled + " apiNull=" + z));
        // Comparing against Boolean.TRUE treats null and false alike. When the intent is handled,
        // the activity stays open so that onReq or onResp can run and call finish themselves.
        if (!Intrinsics.areEqual(handled, Boolean.TRUE)) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PrintStream printStream = System.out;
        StringBuilder sb = new StringBuilder();
        sb.append("[WXCHK] WXEntry onCreate taskId=");
        sb.append(getTaskId());
        sb.append(" action=");
        Intent intent = getIntent();
        boolean z = false;
        sb.append(intent != null ? intent.getAction() : null);
        sb.append(" dataBlank=");
        Intent intent2 = getIntent();
        String dataString = intent2 != null ? intent2.getDataString() : null;
        // A null data string or one of only whitespace logs dataBlank=true; a data string such as
        // "x" logs false.
        if (dataString == null || StringsKt.isBlank(dataString)) {
            z = true;
        }
        sb.append(z);
        sb.append(" hasExtras=");
        Intent intent3 = getIntent();
        sb.append((intent3 != null ? intent3.getExtras() : null) != null);
        printStream.println((Object) sb.toString());
        processIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        PrintStream printStream = System.out;
        printStream.println((Object) ("[WXCHK] WXEntry onNewIntent taskId=" + getTaskId() + " action=" + intent.getAction() + " hasExtras=" + (intent.getExtras() != null)));
        // Replaces the stored intent so that later getIntent calls see this newest intent and not
        // the one from onCreate.
        setIntent(intent);
        processIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        String extInfo;
        Intrinsics.checkNotNullParameter(req, "req");
        PrintStream printStream = System.out;
        printStream.println((Object) ("[WXCHK] WXEntry onReq type=" + req.getType() + " taskId=" + getTaskId()));
        // 4: message shown from WeChat (ShowMessageFromWX)
        if (req.getType() == 4) {
            WXMediaMessage wXMediaMessage = null;
            // A type-4 request that is not a ShowMessageFromWX.Req, or one with no message, gives
            // a null extInfo and so launches nothing.
            ShowMessageFromWX.Req req2 = req instanceof ShowMessageFromWX.Req ? (ShowMessageFromWX.Req) req : null;
            if (req2 != null && (wXMediaMessage = req2.message) != null) {
                extInfo = wXMediaMessage.messageExt;
            } else {
                extInfo = null;
            }
            PrintStream printStream2 = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append("[1360] WXEntry onReq showmessage extInfoBlank=");
            sb.append(extInfo == null || StringsKt.isBlank(extInfo));
            sb.append(" extInfo=");
            sb.append(extInfo);
            printStream2.println((Object) sb.toString());
            // Only a non-blank extInfo is parsed as a URI and sent to MainActivity as its data.
            // SINGLE_TOP lets an existing top MainActivity receive it through onNewIntent instead
            // of a new instance being created.
            if (extInfo != null && !StringsKt.isBlank(extInfo)) {
                Uri parse = Uri.parse(extInfo);
                WXEntryActivity wXEntryActivity = this;
                startActivity(new Intent(wXEntryActivity, MainActivity.class).setData(parse).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        } else {
            PrintStream printStream3 = System.out;
            printStream3.println((Object) ("[1360] WXEntry onReq other type=" + req.getType()));
        }
        // Runs in both branches, so every request ends by closing this activity.
        finish();
    }

    @Override
    public void onResp(BaseResp response) {
        Intrinsics.checkNotNullParameter(response, "response");
        PrintStream printStream = System.out;
        printStream.println((Object) ("[WXCHK] WXEntry onResp type=" + response.getType() + " errCode=" + response.errCode));
        // 19: response to launching a mini program
        if (response.getType() == 19) {
            printStream.println((Object) "[WXCHK] WXEntry onResp -> miniProgram");
            NativeShareBridge nativeShareBridge = NativeShareBridge.INSTANCE;
            // A type-19 response of another class is passed on as null.
            WXLaunchMiniProgram.Resp resp = response instanceof WXLaunchMiniProgram.Resp ? (WXLaunchMiniProgram.Resp) response : null;
            nativeShareBridge.handleMiniProgramResp(resp);
            WXEntryActivity wXEntryActivity = this;
            // Brings MainActivity forward without data after the mini-program result has been
            // handed off.
            startActivity(new Intent(wXEntryActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            // The account handler gets the first chance at the response; the share bridge sees
            // only responses that the account handler reports as unhandled.
            boolean handleResp = AccountWxHandler.INSTANCE.handleResp(this, response);
            PrintStream printStream2 = System.out;
            printStream2.println((Object) ("[WXCHK] WXEntry onResp handledByAccount=" + handleResp));
            if (!handleResp) {
                NativeShareBridge.INSTANCE.handleWxResp(response);
                printStream2.println((Object) "[WXCHK] WXEntry onResp -> nativeShare");
            }
        }
        finish();
    }
}
