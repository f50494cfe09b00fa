/*
 * Wraps an upstream Flow in the channel-based operator machinery so that buffering, context and
 * overflow settings can be applied to it, and collects by delegating straight to that upstream.
 * create rebuilds the operator with new settings around the same upstream, and
 * dropChannelOperators hands back the bare upstream.
 */
package newhome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class BufferedFlowOperator extends ChannelFlowOperator {
    // Applies defaults for every parameter whose bit is set in mask
    public BufferedFlowOperator(Flow flow2, CoroutineContext context, int capacity, BufferOverflow bufferOverflow, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 gives EmptyCoroutineContext and capacity -3, while the given overflow
        // policy is kept.
        this(flow2, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override
    public ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow bufferOverflow) {
        return new BufferedFlowOperator(this.flow, context, capacity, bufferOverflow);
    }

    @Override
    public Flow dropChannelOperators() {
        return this.flow;
    }

    @Override
    public Object flowCollect(FlowCollector flowEmitter, Continuation continuation) {
        Object objCollect = this.flow.collect(flowEmitter, continuation);
        // Passes the suspension marker through unchanged so the caller suspends; any finished
        // result is reported as Unit.
        return objCollect == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }

    public BufferedFlowOperator(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }
}
