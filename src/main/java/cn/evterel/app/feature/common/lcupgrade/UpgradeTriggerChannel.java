/*
 * A single Koin-provided channel that carries check requests as Unit events. requestCheck emits
 * into a private shared flow, and whoever collects getEvents reacts to each request.
 */
package cn.evterel.app.feature.common.lcupgrade;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlin.coroutines.Continuation;

import org.koin.core.annotation.Single;

/**
 * 升级检查触发通道：requestCheck 发出事件，订阅 events 的一方执行检查。
 */
@Single
@StabilityInferred(parameters = 0)
public final class UpgradeTriggerChannel {
    public static final int $stable = 8;

    /**
     * There is no replay and one buffer slot. A request made while nobody collects is discarded,
     * and emit suspends only while a collector has not yet taken the previous request.
     */
    private final MutableSharedFlow _events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    private final SharedFlow events = kotlinx.coroutines.flow.FlowKt.asSharedFlow(_events);

    public final SharedFlow getEvents() {
        return events;
    }

    public final Object requestCheck(Continuation completion) {
        MutableSharedFlow channel = _events;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object emit = channel.emit(unit, completion);
        // Follows the Continuation calling convention: COROUTINE_SUSPENDED is passed up so the
        // caller suspends, and otherwise the method returns Unit at once.
        if (emit == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return unit;
    }

}
