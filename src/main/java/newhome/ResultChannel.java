package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ResultChannel {
    public static final ResultChannel INSTANCE = new ResultChannel();
    /**
     * Capacity 1 with DROP_OLDEST means a new result replaces one not yet collected, so sending
     * never waits for space.
     */
    public static final Channel channel = ChannelKt.b(1, BufferOverflow.DROP_OLDEST, null, 4, null);
    public static final Flow flow = FlowKt.receiveAsFlow(ResultChannel.channel);
    public static final int $stable;

    static {
        $stable = 8;
    }

    public final void postResult(GenflowCameraResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        channel.trySend_JP2dKIU(result);
    }

    public final Flow getFlow() {
        return flow;
    }
}
