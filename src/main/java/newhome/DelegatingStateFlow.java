/*
 * StateFlow wrapper that forwards value reads, the replay cache and collection straight to the
 * delegate, and keeps a Job alongside it. Operator fusion is not applied to the delegate but
 * handed to FlowUtils2.fuseChannelFlow.
 */
package newhome;

import java.util.List;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class DelegatingStateFlow implements StateFlow, Flow, kotlinx.coroutines.flow.internal.FusibleFlow {

    public final StateFlow delegate;

    public final kotlinx.coroutines.Job scope;

    public DelegatingStateFlow(StateFlow delegate, kotlinx.coroutines.Job scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    @Override
    public Flow fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // Requests to change context, capacity or overflow policy go to
        // FlowUtils2.fuseChannelFlow, with this wrapper as the upstream source.
        return FlowUtils2.fuseChannelFlow(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public Object collect(FlowCollector flowEmitter, Continuation continuation) {
        return this.delegate.collect(flowEmitter, continuation);
    }

    @Override
    public List getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }
}
