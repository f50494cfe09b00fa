/*
 * Answers several JS bridge toast protocols. resolve builds a toast request from the bridge
 * context and logs it. It then registers exactly one response under the request's callback id and
 * returns Ignored. The error response is chosen only when the text is non-empty and the host lacks
 * the Toast capability. Otherwise the plain response is registered first and, for non-empty text,
 * the request goes on to the host's showToast. getItems exposes the protocol ids this handler
 * claims.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 处理 Genflow Toast 调用：文本非空且能力未接入时回调错误；否则回调成功，文本非空时交给宿主展示。
 */
public final class GenflowToastHandler implements ResultProvider {

    /**
     * Host hooks used both for the Toast capability check and for displaying the toast.
     */
    public final FeatureHooks services;
    /**
     * Fixed at construction to the five ids from JsBridgeEvents; getItems hands out this same
     * list.
     */
    public final List<ProtocolId> handlers;

    public GenflowToastHandler(FeatureHooks services) {
        Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
        this.handlers = CollectionsKt.listOf(new ProtocolId[]{
                JsBridgeEvents.INSTANCE.getToastChat(),
                JsBridgeEvents.INSTANCE.getShowToastChat(),
                JsBridgeEvents.INSTANCE.getToastWpjs(),
                JsBridgeEvents.INSTANCE.getShowToastWpjs(),
                JsBridgeEvents.INSTANCE.getToast()
        });
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        GenflowToastRequest request = GenflowProtocolHandlersKt.buildToastParams(context);

        AppGraph appGraph = AppGraph.INSTANCE;
        AppLogger logger = appGraph.getLogger();

        // Info lines are emitted only when the configured minimum severity is Info or lower, so
        // the concatenated message is not built otherwise.
        if (logger.getConfig().getMinSeverity()
                .compareTo(Severity.Info) <= 0) {
            logger.log(
                    Severity.Info,
                    "GenflowHybrid",
                    null,
                    "收到 " + context.getRequest().getModule() + "." + context.getRequest().getName()
                            + ": textLength=" + request.getText().length()
                            + ", duration=" + request.getDuration()
                            + ", position=" + request.getPosition()
                            + ", icon=" + request.getIcon()
            );
        }

        // An empty text skips the capability check entirely, so an empty request gets the normal
        // response even without Toast support.
        if (request.getText().length() > 0 && !services.supports(GenflowCapability.Toast)) {
            context.getListener().register(
                    context.getRequest().getCallbackId(),
                    GenflowProtocolHandlersKt.errorResult("Toast 能力未接入")
            );
            // Returning here keeps a second response from being registered for the same callback
            // id.
            return CallResult.Ignored.INSTANCE;
        }

        // Registered before showToast is called, so the callback is already answered by the time
        // the host handles the toast.
        context.getListener().register(
                context.getRequest().getCallbackId(),
                new NetdiskHybridResponse(0, null, null, 7, null)
        );

        // Empty text is acknowledged above but never passed to the host.
        if (request.getText().length() > 0) {
            services.showToast(request);
            AppLogger toastLogger = appGraph.getLogger();
            if (toastLogger.getConfig().getMinSeverity()
                    .compareTo(Severity.Info) <= 0) {
                toastLogger.log(Severity.Info, "GenflowHybrid", null, "Toast 已交给宿主展示");
            }
        }

        // Both paths return Ignored; the caller learns the outcome only through the response
        // registered for its callback id.
        return CallResult.Ignored.INSTANCE;
    }

    @Override
    public List<ProtocolId> getItems() {
        return handlers;
    }
}
