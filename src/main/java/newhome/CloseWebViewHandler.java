/*
 * Bridge handler that answers page-close requests from a web page by closing the hosting page,
 * optionally with a toast. resolve reads and trims the toast argument, then logs the request at
 * Info level. It returns an error result when the host lacks the ClosePage capability. Otherwise
 * it hands the close action to dispatchUiAction on the given scope, with an empty success result.
 * getItems exposes the three page-close events this handler answers.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CloseWebViewHandler implements ResultProvider {

    public final FeatureHooks services;

    public final CoroutineScope scope;

    /**
     * The fixed set of three events returned by getItems; the list is built once per handler.
     */
    public final List capabilities = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getPageCloseClose(), JsBridgeEvents.INSTANCE.getPageCloseChat(), JsBridgeEvents.INSTANCE.getPageCloseWpjs());

    public CloseWebViewHandler(FeatureHooks featureHooks, CoroutineScope coroutineScopeHolder) {
        Intrinsics.checkNotNullParameter(featureHooks, "services");
        Intrinsics.checkNotNullParameter(coroutineScopeHolder, "scope");
        this.services = featureHooks;
        this.scope = coroutineScopeHolder;
    }

    public static final Unit resolve$lambda$0(CloseWebViewHandler closeWebViewHandler, String toast) {
        closeWebViewHandler.services.closePage(toast);
        return Unit.INSTANCE;
    }

    @Override
    public CallResult resolve(BridgeContext bridgeContext) {
        Intrinsics.checkNotNullParameter(bridgeContext, "context");
        String toast = StringsKt.trim(ArgumentsKt.argument(bridgeContext.getParams(), "toast")).toString();
        // A blank or whitespace-only toast becomes null, so closePage receives null rather than an
        // empty string.
        if (toast.length() == 0) {
            toast = null;
        }
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // The log text is only built when Info is at or above the configured minimum severity. The
        // log records the toast length, not its text.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "GenflowHybrid", null,
                    "\u6536\u5230 " + bridgeContext.getRequest().getModule() + "." + bridgeContext.getRequest().getName() + ": toastLength="
                    + (toast != null ? toast.length() : 0));
        }
        // The capability check comes before dispatch, so a host without ClosePage gets an error
        // response and no UI action is scheduled.
        if (!this.services.supports(GenflowCapability.ClosePage)) {
            return bridgeContext.respond(GenflowProtocolHandlersKt.errorResult("\u5173\u95ed\u5f53\u524d WebView \u80fd\u529b\u672a\u63a5\u5165"));
        }
        // Copied into an effectively final local so the lambda can capture it; closePage runs
        // later, inside the dispatched action.
        String closeToast = toast;
        return GenflowProtocolHandlersKt.dispatchUiAction(bridgeContext, this.scope, "\u5173\u95ed\u5f53\u524d WebView", NetdiskHybridResponse.Companion.emptyResult(), () -> resolve$lambda$0(this, closeToast));
    }

    @Override
    public List getItems() {
        return this.capabilities;
    }
}
