package newhome;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads and collection go straight to delegate.
 */
public final class DelegatingStateFlow implements ValueHolder2, Flow, FlowProducer {

    public final ValueHolder2 delegate;

    public final kotlinx.coroutines.Job scope;

    public DelegatingStateFlow(ValueHolder2 delegate, kotlinx.coroutines.Job scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    @Override
    public Flow buffer(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // buffer is not forwarded. It wraps this flow in a fused channel flow with the requested
        // capacity and overflow policy.
        return FlowUtils2.fuseChannelFlow(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public Object collect(FlowEmitter flowEmitter, Continuation continuation) {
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
