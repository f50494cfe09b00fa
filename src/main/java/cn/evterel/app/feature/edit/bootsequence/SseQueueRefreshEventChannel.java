/*
 * Turns control-stream events into a FlowProvider callback. observe registers one listener for
 * queue-refresh and close events. Each event's session id is compared with the session that is
 * active when the event arrives: mismatches are logged and dropped, and everything else is logged
 * and passed to onEvent. The stream service is looked up in the Koin root scope during
 * construction, so Koin must already be started with that service defined.
 */
package cn.evterel.app.feature.edit.bootsequence;

import org.koin.mp.KoinPlatform;
import newhome.AppGraph;
import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.foundation.sse.ControlServerEvent;
import cn.evterel.app.foundation.sse.ControlStreamService;

import co.touchlab.kermit.Severity;

import newhome.Cancellable;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import newhome.ControlEventContext;
import kotlin.collections.SetsKt;
import newhome.FlowProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import co.touchlab.kermit.BaseLogger;
import newhome.SessionProvider;
import kotlin.Unit;

import org.koin.core.annotation.Single;

/**
 * 把 `queue_refresh` SSE 事件包装成 [FlowProvider]，自动丢弃与当前活跃 session 不符的事件。
 */
@Single(binds = FlowProvider.class)
@StabilityInferred(parameters = 0)
public final class SseQueueRefreshEventChannel
        implements FlowProvider {

    private final SessionProvider sessionProvider;
    private final ControlStreamService service;

    public SseQueueRefreshEventChannel(SessionProvider sessionProvider) {
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        this.sessionProvider = sessionProvider;
        // Resolved once, so every observe call on this instance registers with the same service.
        this.service = (ControlStreamService) KoinPlatform.INSTANCE.getKoin().getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ControlStreamService.class), null, null);
    }

    private static final Unit handleQueueRefresh(SseQueueRefreshEventChannel channel, Function1 onEvent,
            JsonObject event, ControlEventContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The same "session_id" key is passed as both lookup lists. The result may be null when
        // the event carries no session.
        String sessionId = context.resolveValue(CollectionsKt.listOf("session_id"), CollectionsKt.listOf("session_id"));
        // The active session is read on every event rather than once at subscription, so session
        // switches take effect right away.
        String activeSessionId = channel.sessionProvider.getActiveSessionId().getValue();
        // 事件携带的 session 与活跃会话不一致时丢弃
        if (sessionId != null && !Intrinsics.areEqual(sessionId, activeSessionId)) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            // The severity check comes before the message is concatenated, so the string is built
            // only when Info logging is enabled.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "edit", null,
                        "queue_refresh 事件 session=" + sessionId + " 与活跃会话 " + activeSessionId
                        + " 不符，丢弃");
            }
            return Unit.INSTANCE;
        }
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "edit", null,
                    "queue_refresh 事件 session=" + sessionId + " 匹配活跃会话 " + activeSessionId
                    + "，触发刷新");
        }
        // The callback receives the event's own session id, which may be null, not the active
        // session's id.
        onEvent.invoke(sessionId);
        return Unit.INSTANCE;
    }

    @Override
    public Cancellable observe(Function1 onEvent) {
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Both event types go through the same handler, so a close event for the matching session
        // also triggers onEvent. The returned Cancellable is the only handle for removing this
        // listener.
        return this.service.addServerEventListeners(
                SetsKt.setOf(new ControlServerEvent[]{ControlServerEvent.MESSAGE_QUEUE_REFRESH,
                        ControlServerEvent.MESSAGE_CLOSE}),
                (event, ctx) -> handleQueueRefresh(this, onEvent, event, ctx));
    }

}
