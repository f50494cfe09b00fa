/*
 * One resolve handles the four open-full-screen bridge events, split by request name:
 * openFullScreenWithId needs a non-blank id and the OpenFullScreenWithId capability, and any other
 * name takes the plain route with an empty id. Both routes first require a non-blank url, log the
 * call at Info, and answer with an error result when the host lacks the capability. Otherwise they
 * pass the host call to dispatchUiAction on scope with an empty result. The static run helpers are
 * the bodies of those dispatched lambdas.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class GenflowOpenFullScreenHandler implements ResultProvider {
    /**
     * The four event ids this handler answers, fixed at construction: the chat and WPJS forms,
     * each with and without a page id.
     */
    public final List capabilities;
    public final FeatureHooks services;
    public final CoroutineScope scope;

    public GenflowOpenFullScreenHandler(FeatureHooks services, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.services = services;
        this.scope = scope;
        ProtocolId[] events = new ProtocolId[4];
        JsBridgeEvents jsBridgeEvents = JsBridgeEvents.INSTANCE;
        events[0] = jsBridgeEvents.getOpenFullScreenChat();
        events[1] = jsBridgeEvents.getOpenFullScreenWithIdChat();
        events[2] = jsBridgeEvents.getOpenFullScreenWpjs();
        events[3] = jsBridgeEvents.getOpenFullScreenWithIdWpjs();
        this.capabilities = CollectionsKt.listOf(events);
    }

    @Override
    public List getItems() {
        return this.capabilities;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both values are trimmed, so a url of only spaces counts as empty and fails the check
        // below.
        String url = StringsKt.trim(ArgumentsKt.optString(context.getParams(), "url")).toString();
        String runtimeConfigKey = StringsKt.trim(ArgumentsKt.optString(context.getParams(), "runtimeConfigKey")).toString();
        // The url check runs before the id check, so a request missing both is answered with
        // 10005.
        if (url.length() == 0) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10005, "url 不能为空"));
        }
        if (Intrinsics.areEqual(context.getRequest().getName(), "openFullScreenWithId")) {
            String id = StringsKt.trim(ArgumentsKt.optString(context.getParams(), "id")).toString();
            if (id.length() == 0) {
                return context.respond(NetdiskHybridResponse.Companion.ofError(10006, "id 不能为空"));
            }
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            // The message is built and sent only when the logger's minimum severity is at or below
            // Info; the id is logged in full, the url only by its length.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "GenflowHybrid", null, "收到 openFullScreenWithId: urlLength=" + url.length() + ", id=" + id + ", runtimeConfigKey=" + runtimeConfigKey);
            }
            // Capability is checked after id validation, so a host without the capability still
            // answers 10006 for a blank id.
            if (!this.services.supports(GenflowCapability.OpenFullScreenWithId)) {
                return context.respond(GenflowProtocolHandlersKt.errorResult("打开带页面 id 的全屏 WebView 能力未接入"));
            }
            return GenflowProtocolHandlersKt.dispatchUiAction(context, this.scope, "打开带页面 id 的全屏 WebView", NetdiskHybridResponse.Companion.emptyResult(),
                    () -> runOpenFullScreenWithId(GenflowOpenFullScreenHandler.this, url, id, runtimeConfigKey));
        }
        // Any request name other than openFullScreenWithId reaches here, and the id parameter is
        // never read.
        BaseLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Info;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.processLog(severity2, "GenflowHybrid", null, "收到 openFullScreen: urlLength=" + url.length() + ", runtimeConfigKey=" + runtimeConfigKey);
        }
        if (!this.services.supports(GenflowCapability.OpenFullScreen)) {
            return context.respond(GenflowProtocolHandlersKt.errorResult("打开全屏 WebView 能力未接入"));
        }
        return GenflowProtocolHandlersKt.dispatchUiAction(context, this.scope, "打开全屏 WebView", NetdiskHybridResponse.Companion.emptyResult(),
                () -> runOpenFullScreen(GenflowOpenFullScreenHandler.this, url, runtimeConfigKey));
    }

    /**
     * Both helpers return Unit, so each lambda passed to dispatchUiAction fits a Kotlin function
     * that returns Unit.
     */
    public static final kotlin.Unit runOpenFullScreenWithId(GenflowOpenFullScreenHandler handler, String url, String id, String runtimeConfigKey) {
        handler.services.openFullScreenWithId(url, id, runtimeConfigKey);
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit runOpenFullScreen(GenflowOpenFullScreenHandler handler, String url, String runtimeConfigKey) {
        // The plain route has no page id, so an empty string fills the host's id argument.
        handler.services.openFullScreen(url, "", runtimeConfigKey);
        return kotlin.Unit.INSTANCE;
    }
}
