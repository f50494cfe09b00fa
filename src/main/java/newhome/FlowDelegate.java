package newhome;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowDelegate implements StateFlowLike, Flow2, FlowProducer {
    public final StateFlowLike upstream;
    public final kotlinx.coroutines.g context;

    public FlowDelegate(StateFlowLike upstream, kotlinx.coroutines.g context) {
        this.upstream = upstream;
        this.context = context;
    }

    @Override
    public List getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override
    public Flow2 fuse(kotlin.coroutines.d context, int capacity, BufferOverflow onBufferOverflow) {
        return SharedFlowKt.fuseSharedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowEmitter flowCollector, Continuation continuation) {
        return this.upstream.collect(flowCollector, continuation);
    }
}
