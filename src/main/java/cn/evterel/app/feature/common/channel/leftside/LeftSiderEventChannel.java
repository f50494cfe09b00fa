package cn.evterel.app.feature.common.channel.leftside;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;
import newhome.CoroutineIntrinsicsKt;
import newhome.EventChannel;
import kotlinx.coroutines.flow.FlowKt;
import newhome.HomeIntentBase;
import kotlinx.coroutines.flow.SharedFlow;

import org.koin.core.annotation.Single;

/**
 * 左侧 sider 事件通道。
 *
 * @Single 注册——由 Koin 注入。
 */
@Single
@StabilityInferred(parameters = 0)
public final class LeftSiderEventChannel implements EventChannel {
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Configured like the copy-session and project channels.
     */
    private final MutableSharedFlow _events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    /**
     * Subscribers get a read-only view and cannot emit.
     */
    private final SharedFlow events = FlowKt.asSharedFlow(this._events);
    /**
     * "Refresh the side list" requests. They travel apart from [events]: home starts a new session on
     * every event there. Requests made while one waits coalesce into it.
     */
    private final MutableSharedFlow<kotlin.Unit> _refreshRequests = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    private final SharedFlow<kotlin.Unit> refreshRequests = FlowKt.asSharedFlow(this._refreshRequests);

    /** The side list's own requests; UPDATE asks it to reload. */
    public enum Event {
        UPDATE
    }

    /**
     * @Single 单例默认构造器。
     */
    public LeftSiderEventChannel() {
        super();
    }

    public SharedFlow getEvents() {
        return this.events;
    }

    public SharedFlow<kotlin.Unit> getRefreshRequests() {
        return this.refreshRequests;
    }

    /** Asks the side list to reload (see [Event.UPDATE]). */
    public void send(Event event) {
        refreshSessions();
    }

    /** Asks the side list to reload; never waits. */
    public void refreshSessions() {
        this._refreshRequests.tryEmit(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object send(Object event, Continuation continuation) {
        // Casts to HomeIntentBase; any other event type fails with ClassCastException.
        return send((HomeIntentBase) event, continuation);
    }

    /**
     * send — 发 sider 事件。
     */
    public Object send(HomeIntentBase leftSiderEvent, Continuation continuation) {
        // A suspended emit returns the marker unchanged; a completed emit returns Unit.
        Object emit = this._events.emit(leftSiderEvent, continuation);
        if (emit == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return kotlin.Unit.INSTANCE;
    }
}
