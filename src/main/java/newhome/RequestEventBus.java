package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;

public final class RequestEventBus {

    public static final RequestEventBus INSTANCE = new RequestEventBus();
    public static final int BUFFER_SIZE = 8;

    public static final ifc eventState;

    public static final mz8 events;

    static {
        // When the buffer is full, the oldest pending event is dropped instead of holding up post.
        mz8 flow = jfc.b(0, 16, BufferOverflow.DROP_OLDEST, 1, null);
        events = flow;
        // eventState is derived from the same flow that post writes to.
        eventState = re5.d(flow);
    }

    public final void post(RequestEvent request) {
        Intrinsics.checkNotNullParameter(request, "request");
        events.b(request);
    }
}
