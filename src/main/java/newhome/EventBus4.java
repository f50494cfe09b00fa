package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus4 {
    public static final EventBus4 INSTANCE;
    public static final SharedFlow events;
    /**
     * Holds up to 16 events and drops the oldest when full, so a burst of posts never blocks the
     * sender.
     */
    public static final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public static final int bufferSize = 8;

    static {
        EventBus4 eventBus4 = new EventBus4();
        INSTANCE = eventBus4;
        // Subscribers get a read-only view of eventFlow; events can be emitted only through post.
        events = FlowOperatorsKt.asSharedFlow(eventFlow);
    }

    public final SharedFlow getEvents() {
        return events;
    }

    /**
     * Returns whatever accepts reports; this method neither retries nor waits.
     */
    public final boolean post(Job event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return eventFlow.tryEmit(event);
    }
}
