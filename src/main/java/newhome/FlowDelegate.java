/*
 * Presents another SharedFlow as its own shared flow, alongside a Job held in the context field.
 * The replay cache and collection pass straight to upstream, so collectors see exactly upstream's
 * values.
 */
package newhome;

import java.util.List;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowDelegate implements SharedFlow, Flow, kotlinx.coroutines.flow.internal.FusibleFlow {
    public final SharedFlow upstream;
    public final kotlinx.coroutines.Job context;

    public FlowDelegate(SharedFlow upstream, kotlinx.coroutines.Job context) {
        this.upstream = upstream;
        this.context = context;
    }

    @Override
    public List getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override
    public Flow fuse(kotlin.coroutines.CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Fusing operators such as buffer or flowOn are resolved by the library's fuseSharedFlow,
        // applied to this wrapper.
        return SharedFlowKt.fuseSharedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.upstream.collect(flowCollector, continuation);
    }
}
