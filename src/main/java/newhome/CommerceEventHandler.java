/*
 * Handles two bridge protocols for business events. resolve turns the call's parameters into an
 * event and rejects unparseable ones with an invalid result. Otherwise it logs the event, records
 * telemetry, passes the event to the injected callbacks and replies with an accepted flag.
 * getItems returns the fixed list of protocol ids built in the constructor. Each log call first
 * compares the logger's minimum severity, so message strings are only concatenated when they will
 * be emitted.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;

public final class CommerceEventHandler implements ResultProvider {
    /**
     * Receives every event that passes parsing; this is the handler's only link to the host side.
     */
    public final PushCallbacks events;
    public final List handlers;

    public CommerceEventHandler(PushCallbacks events) {
        Intrinsics.checkNotNullParameter(events, "events");
        // Stored before the protocol list is built, and it is the only mutable-free dependency
        // resolve uses besides the global AppGraph and Telemetry singletons.
        this.events = events;
        // Fixed, two-entry list of the chat and wpjs business-event protocol ids from
        // JsBridgeEvents, returned unchanged by getItems.
        this.handlers = CollectionsKt.listOf(
                new ProtocolId[]{
                        JsBridgeEvents.INSTANCE.getBusinessEventChat(),
                        JsBridgeEvents.INSTANCE.getBusinessEventWpjs()
                }
        );
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        final String LOG_TAG = "CommercialNotice";
        Intrinsics.checkNotNullParameter(context, "context");
        // A null from toEvent is the only rejection path; any non-null event is accepted
        // regardless of its type or contents.
        GenflowEvent event = GenflowProtocolHandlersKt.toEvent(context.getParams());
        Object result;
        String sessionId;
        String replyId;
        if (event == null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // compareTo <= 0 means the configured minimum is at or below Warn, so the rejection
            // message is written only when warnings are enabled.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(
                        severity,
                        "GenflowHybrid",
                        null,
                        "商业事件参数无效，已拒绝"
                );
            }
            // Rejected calls return this result without tracking telemetry or notifying the
            // callbacks.
            result = GenflowProtocolHandlersKt.invalidCommercialResult();
        } else {
            AppGraph graph = AppGraph.INSTANCE;
            BaseLogger logger = graph.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(
                        severity,
                        "GenflowHybrid",
                        null,
                        "收到商业事件: sessionId=" + event.getSessionId() +
                                ", eventType=" + event.getEventType() +
                                ", reason=" + event.getReason() +
                                ", action=" + event.getAction() +
                                ", timestamp=" + event.getTimestamp()
                );
            }

            // Only events whose type equals "commercial_notice" get this extra log under the
            // CommercialNotice tag; every other type is still tracked, forwarded and accepted
            // below.
            if (Intrinsics.areEqual(event.getEventType(), "commercial_notice")) {
                logger = graph.getLogger();
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    sessionId = event.getSessionId();
                    replyId = event.getReplyId();
                    logger.log(
                            severity,
                            LOG_TAG,
                            null,
                            "协议已受理: action=" + event.getAction() +
                                    ", reason=" + event.getReason() +
                                    ", sessionId=" + sessionId +
                                    ", replyId=" + (replyId == null ? "" : replyId)
                    );
                }
            }

            // Telemetry is recorded before the host callback runs, so the event is tracked even if
            // onCommercialEvent throws.
            Telemetry.INSTANCE.track(GenflowProtocolHandlersKt.mergeEventParams(context.getParams(), event));
            this.events.onCommercialEvent(event);
            logger = graph.getLogger();
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(
                        severity,
                        "GenflowHybrid",
                        null,
                        "商业事件已确认并转交宿主"
                );
            }


            // Builds the reply payload {"accepted": true}, which the caller receives for every
            // parsed event.
            final JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(eventBuilder, "accepted", Boolean.TRUE);

            Unit unit = Unit.INSTANCE;
            final JsonObject job = eventBuilder.build();
            // The response carries code 0 and the JSON payload; whatever context.respond returns
            // becomes the call result.
            result = context.respond(new NetdiskHybridResponse(0, null, job, 3, null));
        }

        // Both branches assign result, so this cast always sees either the invalid result or the
        // respond value.
        return (CallResult) result;
    }

    @Override
    public List getItems() {
        return handlers;
    }
}
