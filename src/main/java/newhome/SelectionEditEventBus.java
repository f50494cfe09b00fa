/*
 * An app-wide bus for selection edit events sent as JSON objects: producers call tryPost, and
 * collectors subscribe to the read-only events flow.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.serialization.json.JsonObject;

public final class SelectionEditEventBus {
    public static final int bufferSize = 8;
    public static final SelectionEditEventBus INSTANCE = new SelectionEditEventBus();
    // Keeps up to 16 pending events and drops the oldest when full.
    public static final MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public static final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);

    public final SharedFlow getEvents() {
        return eventFlow;
    }

    public final boolean tryPost(JsonObject event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // With no replay, only collectors already subscribed see an event; because overflow drops
        // the oldest, tryEmit does not fail and returns true.
        return eventChannel.tryEmit(event);
    }
}
