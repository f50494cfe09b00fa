/*
 * Koin single that fans copy-page control events out to every collector of getEvents; send pushes
 * a CopySessionEvent in, and callers only see the read-only view.
 */
package cn.evterel.app.feature.common.channel.copysession;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;
import newhome.CopySessionEvent;
import newhome.CoroutineIntrinsicsKt;
import newhome.EventChannel;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.annotation.Single;

/**
 * 拷贝会话的跨页事件通道。
 *
 * 单例 SharedFlow——任一实例 send 的事件所有订阅方均可收到。
 */
@Single
@StabilityInferred(parameters = 0)
public final class CopySessionEventChannel implements EventChannel {
    public static final int $stable = 8;

    /**
     * With replay 0 and one extra slot, late collectors miss past events, send waits only when a
     * slow collector leaves the slot full, and with no collectors the event is dropped.
     */
    private final MutableSharedFlow _events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    private final kotlinx.coroutines.flow.SharedFlow events = FlowKt.asSharedFlow(this._events);

    public CopySessionEventChannel() {
        super();
    }

    public kotlinx.coroutines.flow.SharedFlow getEvents() {
        return this.events;
    }

    @Override
    public Object send(Object event, Continuation continuation) {
        // Bridge for EventChannel; an event that is not a CopySessionEvent fails with
        // ClassCastException.
        return send((CopySessionEvent) event, continuation);
    }

    /**
     * send — 发拷贝页控制事件（挂起投递）。
     */
    public Object send(CopySessionEvent copySessionEvent, Continuation continuation) {
        Object emit = this._events.emit(copySessionEvent, continuation);
        // When emit suspends, its marker is passed up so the caller suspends too; otherwise Unit
        // signals completion.
        if (emit == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return kotlin.Unit.INSTANCE;
    }
}
