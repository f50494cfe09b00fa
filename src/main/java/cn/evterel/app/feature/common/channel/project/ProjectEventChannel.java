package cn.evterel.app.feature.common.channel.project;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.Continuation;
import newhome.CoroutineIntrinsicsKt;
import newhome.EventChannel;
import newhome.ProjectEvent;

import org.koin.core.annotation.Single;

/**
 * 项目事件跨分支通道：{@code @Single} 单例 SharedFlow（无 replay，带缓冲），{@link #send} 挂起投递。
 */
@Single
@StabilityInferred(parameters = 0)
public final class ProjectEventChannel implements EventChannel {
    public static final int $stable = 8;

    private final MutableSharedFlow _events;
    private final kotlinx.coroutines.flow.SharedFlow events;

    public ProjectEventChannel() {
        super();
        // The sink must exist before the view that wraps it is created.
        this._events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this._events);
    }

    public kotlinx.coroutines.flow.SharedFlow getEvents() {
        return this.events;
    }

    @Override
    public Object send(Object event, Continuation continuation) {
        // Casts to ProjectEvent; any other event type fails with ClassCastException.
        return send((ProjectEvent) event, continuation);
    }

    /** send — 跨分支投递项目事件。 */
    public Object send(ProjectEvent projectEvent, Continuation continuation) {
        // Returns the suspend marker when emit suspends, Unit when it completed at once.
        Object emit = this._events.emit(projectEvent, continuation);
        if (emit == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return kotlin.Unit.INSTANCE;
    }
}
