/*
 * Process-wide bus that feeds RequestEvent values into a shared flow and exposes it read-only as
 * eventState. The flow has no replay and holds up to 16 buffered events, dropping the oldest when
 * full. As a result, post never suspends, and an event posted with no collectors is lost.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class RequestEventBus {

    public static final RequestEventBus INSTANCE = new RequestEventBus();
    public static final int BUFFER_SIZE = 8;

    public static final kotlinx.coroutines.flow.SharedFlow eventState;

    public static final MutableSharedFlow events;

    static {
        MutableSharedFlow flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        events = flow;
        eventState = kotlinx.coroutines.flow.FlowKt.asSharedFlow(flow);
    }

    public final void post(RequestEvent request) {
        Intrinsics.checkNotNullParameter(request, "request");
        events.tryEmit(request);
    }
}
