/*
 * Handles share-related JS bridge calls for the protocol ids listed in supportedTypes. resolve
 * routes on the request's module and name: a show-panel or chat-panel request is passed to
 * chatEvents and answered with a success payload, unless chatEvents reports it is not handled,
 * which yields an error. Any other request is logged as deprecated and answered with an error.
 * Each log line is written only when the logger's minimum severity permits its level.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class ShareProtocolHandler implements ResultProvider {

    public final PushCallbacks chatEvents;

    public final List<ProtocolId> supportedTypes;

    public ShareProtocolHandler(PushCallbacks chatEvents) {
        List<ProtocolId> listOf;
        Intrinsics.checkNotNullParameter(chatEvents, "chatEvents");
        this.chatEvents = chatEvents;
        JsBridgeEvents jsBridgeEvents = JsBridgeEvents.INSTANCE;
        // getItems exposes this list, but resolve matches only the last two ids; a request for any
        // other id gets the deprecated-protocol error.
        listOf = CollectionsKt.listOf(new ProtocolId[]{jsBridgeEvents.getShare(), jsBridgeEvents.getShareShowPanel(), jsBridgeEvents.getShowPanelChat()});
        this.supportedTypes = listOf;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String namespace = context.getRequest().getModule();
        JsBridgeEvents jsBridgeEvents = JsBridgeEvents.INSTANCE;
        // A request matches an id only when its module equals that id's api and its name equals
        // that id's name; either of the two panel ids is accepted.
        if (Intrinsics.areEqual(namespace, jsBridgeEvents.getShareShowPanel().getApi()) && Intrinsics.areEqual(context.getRequest().getName(), jsBridgeEvents.getShareShowPanel().getName())
                || Intrinsics.areEqual(context.getRequest().getModule(), jsBridgeEvents.getShowPanelChat().getApi()) && Intrinsics.areEqual(context.getRequest().getName(), jsBridgeEvents.getShowPanelChat().getName())) {
            // Checked before logging or forwarding, so params never reach chatEvents when no share
            // panel is attached.
            if (!this.chatEvents.isHandled()) {
                Logger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                // compareTo at or below zero means Warn is at or above the configured minimum, so
                // the message is emitted; a higher minimum suppresses it.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, "GenflowHybrid", null, context.getRequest().getModule() + '.' + context.getRequest().getName() + " 当前页面未接入分享面板");
                }
                return context.respond(GenflowProtocolHandlersKt.errorResult("分享面板能力未接入"));
            }
            Logger logger2 = AppGraph.INSTANCE.getLogger();
            Severity severity2 = Severity.Info;
            if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                // Logs only the parameter keys, never their values.
                logger2.log(severity2, "GenflowHybrid", null, "收到 " + context.getRequest().getModule() + '.' + context.getRequest().getName() + ": dataKeys=" + context.getParams().keySet());
            }
            this.chatEvents.onParams(context.getParams());
            NetdiskHybridResponse.ResponseFactory responseFactory = NetdiskHybridResponse.Companion;
            JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
            // The success body is the JSON object with status set to started.
            JsonElementBuildersKt.put(eventBuilder, "status", "started");
            return context.respond(responseFactory.success(eventBuilder.build()));
        }
        Logger logger3 = AppGraph.INSTANCE.getLogger();
        Severity severity3 = Severity.Warn;
        if (logger3.getConfig().getMinSeverity().compareTo(severity3) <= 0) {
            logger3.log(severity3, "GenflowHybrid", null, context.getRequest().getModule() + '.' + context.getRequest().getName() + " 已废弃，直接分享协议双端都无实现");
        }
        return context.respond(GenflowProtocolHandlersKt.errorResult("直接分享协议已废弃，请改用 showPanel"));
    }

    @Override
    public List<ProtocolId> getItems() {
        return this.supportedTypes;
    }
}
