/*
 * Process-wide bus for chat status payloads: post hands each JsonObject to a shared flow that
 * replays nothing, and collectors read it through the read-only events view.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.JsonObject;

public final class ChatStatusEventBus {
    public static final ChatStatusEventBus INSTANCE;
    public static final SharedFlow<JsonObject> events;
    /**
     * With replay 0, a collector sees only events posted after it subscribes. Up to 16 events wait
     * for slow collectors, and past that the oldest is dropped rather than the poster suspending.
     */
    public static final MutableSharedFlow<JsonObject> eventFlow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public static final int bufferSize = 8;

    static {
        ChatStatusEventBus eventBus4 = new ChatStatusEventBus();
        INSTANCE = eventBus4;
        events = FlowKt.asSharedFlow(eventFlow);
    }

    public final SharedFlow<JsonObject> getEvents() {
        return events;
    }

    public final boolean post(JsonObject event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Under DROP_OLDEST, tryEmit never suspends and returns true. With no collector, the event
        // is lost.
        return eventFlow.tryEmit(event);
    }
}
