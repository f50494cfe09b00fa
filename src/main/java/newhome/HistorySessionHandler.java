/*
 * Answers one bridge method, taken from JsBridgeEvents, that opens a past chat session. resolve
 * trims the sessionId argument and logs the request. It answers with an error for an empty id or
 * when the OpenChat capability is absent. Otherwise it passes the open action to dispatchUiAction
 * on the given scope, with an empty result as the success response.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class HistorySessionHandler implements ResultProvider {
    public final List methods;
    public final CoroutineScope scope;
    public final FeatureHooks services;

    public HistorySessionHandler(FeatureHooks services, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.services = services;
        this.scope = scope;
        // A one-element list that getItems returns unchanged.
        this.methods = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getPageCloseOpenChatWpjs());
    }

    @Override
    public List getItems() {
        return this.methods;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Trimming comes before the empty check, so an id made only of spaces becomes "" and gets
        // error 10009.
        String sessionId = StringsKt.trim(ArgumentsKt.getArgument(context.getParams(), "sessionId")).toString();
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "GenflowHybrid", null, "\u6536\u5230 " + context.getRequest().getModule() + "." + context.getRequest().getName() + ": sessionId=" + sessionId);
        }
        if (sessionId.length() == 0) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10009, "sessionId \u4e0d\u80fd\u4e3a\u7a7a"));
        }
        // The capability check runs after the id check, so an empty id reports 10009 even when
        // OpenChat is unsupported.
        if (!this.services.supports(GenflowCapability.OpenChat)) {
            return context.respond(GenflowProtocolHandlersKt.errorResult("\u6253\u5f00\u5386\u53f2\u4f1a\u8bdd\u80fd\u529b\u672a\u63a5\u5165"));
        }
        // The lambda captures the trimmed id, and services.onSession runs only when
        // dispatchUiAction invokes it.
        return GenflowProtocolHandlersKt.dispatchUiAction(context, this.scope, "\u6253\u5f00\u5386\u53f2\u4f1a\u8bdd", NetdiskHybridResponse.Companion.emptyResult(), () -> resolve$lambda$6(this, sessionId));
    }

    /**
     * Returns Unit so that the method can serve as a Kotlin function value.
     */
    public static final Unit resolve$lambda$6(HistorySessionHandler this$0, String sessionId) {
        this$0.services.onSession(sessionId);
        return Unit.INSTANCE;
    }
}
