/*
 * Broadcasts an "open the daily points sheet" signal as a Unit through a shared flow with no
 * replay and one extra buffer slot. requestOpen writes into the private mutable flow, and
 * collectors read the read-only view from getEvents. Nothing is stored, so a collector that
 * subscribes after an emit never sees that signal.
 */
package cn.evterel.app.feature.dailypoints;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import org.koin.core.annotation.Single;

/**
 * 跨图的「请弹出每日点数 BottomSheet」事件源。
 *
 * 仅广播 [Unit] 信号而不持久化状态。
 */
@Single
@StabilityInferred(parameters = 0)
public final class DailyPointsSheetTrigger {
    private final MutableSharedFlow _events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public final SharedFlow getEvents() {
        return this.events;
    }

    /**
     * Field initializers run in textual order, so _events is already built when it is wrapped
     * here. Moving this above _events would wrap null.
     */
    private final SharedFlow events = FlowKt.asSharedFlow(this._events);

    public final Object requestOpen(Continuation $completion) {
        MutableSharedFlow sink = this._events;
        kotlin.Unit value = kotlin.Unit.INSTANCE;
        Object result = sink.emit(value, $completion);
        // emit returns the suspension marker when the single buffer slot is full and a collector
        // lags. The marker must be passed up unchanged so the calling coroutine suspends;
        // otherwise the call completes with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : value;
    }
}
