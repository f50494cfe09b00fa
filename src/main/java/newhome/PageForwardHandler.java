/*
 * Answers one bridge call that asks the host to open a page. resolve trims the "page" and "url"
 * params and picks one of three paths. "router" opens an in-app route, "account_center" opens the
 * account center, and any other page value falls back to opening the url. Each path either
 * responds at once with an error code, or passes a navigation lambda and an empty success result
 * to dispatchUiAction on the handler's scope. Logging goes through the shared logger and is
 * skipped below its minimum severity.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageForwardHandler implements ResultProvider {
    /**
     * The single protocol id this provider serves, fixed in the constructor.
     */
    public final List<ProtocolId> handlers;
    public final CoroutineScope scope;
    public final FeatureHooks services;

    public PageForwardHandler(FeatureHooks services, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.services = services;
        this.scope = scope;
        this.handlers = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getOpenPageForward());
    }

    @Override
    public List<ProtocolId> getItems() {
        return this.handlers;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Trimming lets " router " still match. The comparison is exact and case-sensitive, so
        // "Router" goes to the url path.
        String page = StringsKt.trim(ArgumentsKt.getString(context.getParams(), "page")).toString();
        String url = StringsKt.trim(ArgumentsKt.getString(context.getParams(), "url")).toString();
        if (Intrinsics.areEqual(page, "router")) {
            return handleRouterPage(context);
        }
        if (Intrinsics.areEqual(page, "account_center")) {
            return handleAccountCenterPage(context);
        }
        // Any other page value, empty included, lands here; page is used only in the log and the
        // error text.
        return handleUrlPage(context, page, url);
    }

    public final CallResult handleRouterPage(BridgeContext context) {
        final String router = RouterUtils.getRouter(context.getParams());
        // An empty route is rejected with error 10013 before the capability is checked, and
        // nothing is dispatched.
        if (router.length() == 0) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // The severity gate means the message string is built only when it will actually be
            // logged.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "GenflowPageForward", null, "page_forward.open router rejected: ext.router is empty");
            }
            return context.respond(NetdiskHybridResponse.Companion.ofError(10013, "ext.router \u4e0d\u80fd\u4e3a\u7a7a"));
        }
        // The capability is read once and serves both the log line and the check below.
        boolean pageForwardSupported = this.services.supports(GenflowCapability.PageForward);
        AppGraph appGraph = AppGraph.INSTANCE;
        BaseLogger logger2 = appGraph.getLogger();
        Severity severity2 = Severity.Info;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.log(severity2, "GenflowPageForward", null, "page_forward.open router received: route=" + router + ", isLibraryAppRoute=" + Intrinsics.areEqual(router, "feature/left-side/library/app") + ", pageForwardSupported=" + pageForwardSupported);
        }
        // Without the page-forward capability the call fails with 10004 and no navigation happens.
        if (!pageForwardSupported) {
            BaseLogger logger3 = appGraph.getLogger();
            Severity severity3 = Severity.Warn;
            if (logger3.getConfig().getMinSeverity().compareTo(severity3) <= 0) {
                logger3.log(severity3, "GenflowPageForward", null, "page_forward.open router rejected: page forward capability unavailable, route=" + router);
            }
            return context.respond(NetdiskHybridResponse.Companion.ofError(10004, "\u7aef\u5185\u9875\u9762\u8df3\u8f6c\u80fd\u529b\u672a\u63a5\u5165"));
        }
        // navigateTo runs only when dispatchUiAction invokes the lambda, which is why router is
        // captured as a final local.
        return GenflowProtocolHandlersKt.dispatchUiAction(context, this.scope, "\u8df3\u7aef\u5185\u8def\u7531 " + router, NetdiskHybridResponse.Companion.emptyResult(), () -> {
            this.services.navigateTo(router);
        });
    }

    public final CallResult handleAccountCenterPage(BridgeContext context) {
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "GenflowPageForward", null, "\u6536\u5230 page_forward.open: page=account_center");
        }
        // Missing account-center support also answers 10004, the same code used when page-forward
        // support is missing.
        if (!this.services.supports(GenflowCapability.AccountCenter)) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10004, "\u8d26\u53f7\u7ba1\u7406\u4e2d\u5fc3\u672a\u63a5\u5165"));
        }
        return GenflowProtocolHandlersKt.dispatchUiAction(context, this.scope, "\u8df3\u8d26\u53f7\u7ba1\u7406\u4e2d\u5fc3", NetdiskHybridResponse.Companion.emptyResult(), () -> {
            this.services.openAccountCenter();
        });
    }

    public final CallResult handleUrlPage(BridgeContext context, String page, final String url) {
        // An unrecognised page with an empty url fails with 10012. For example, page "foo" with
        // url "" responds with that code and names "foo" in the message.
        if (url.length() == 0) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "GenflowPageForward", null, "page_forward.open \u7684 page=" + page + " \u4e0d\u8ba4\u3001url \u4e5f\u4e3a\u7a7a\uff0c\u4e0d\u8df3\u8f6c");
            }
            return context.respond(NetdiskHybridResponse.Companion.ofError(10012, "\u672a\u652f\u6301\u7684 page: " + page));
        }
        // A non-empty url is handed to the same navigateTo that the router path uses.
        return GenflowProtocolHandlersKt.dispatchUiAction(context, this.scope, "\u7aef\u5185\u6253\u5f00 url", NetdiskHybridResponse.Companion.emptyResult(), () -> {
            this.services.navigateTo(url);
        });
    }
}
