/*
 * Flow operators that check buffer settings, then either fuse them into a fusible upstream flow or
 * wrap the flow in a buffering operator. flowOn also rejects any context that contains a Job, and
 * returns the flow unchanged for an empty context.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public abstract class FlowUtils {
        // capacity -2 is BUFFERED, -1 is CONFLATED
        public static final Flow buffer(Flow flow, int capacity, BufferOverflow onBufferOverflow) {
            // Accepted capacities are zero or more, -2 or -1. For example, -3 or -5 throws
            // IllegalArgumentException.
            if(!(capacity >= 0 || capacity == -2 || capacity == -1)) {
                throw new IllegalArgumentException(("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity).toString());
            }
            if(capacity == -1 && onBufferOverflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            }
            // Conflation becomes a zero-capacity buffer that drops the oldest value: buffer(flow,
            // -1, SUSPEND) ends up as capacity 0 with DROP_OLDEST.
            onBufferOverflow = capacity == -1 ? BufferOverflow.DROP_OLDEST : onBufferOverflow;
            capacity = capacity == -1 ? 0 : capacity;
            // Fusing lets a fusible flow absorb the setting instead of having another operator
            // stacked on it.
            if(flow instanceof FusibleFlow) {
                return ((FusibleFlow)flow).fuse(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, capacity, onBufferOverflow);
            }
            return new BufferedFlowOperator(flow, null, capacity, onBufferOverflow, 2, null);
        }

        /**
         * Mask bit 1 defaults capacity to -2 and mask bit 2 defaults overflow to SUSPEND, before
         * delegating to the library buffer.
         */
        public static Flow buffer$default(Flow flow, int capacity, BufferOverflow onBufferOverflow, int mask, Object object) {
            if((mask & 1) != 0) {
                capacity = -2;
            }
            if((mask & 2) != 0) {
                onBufferOverflow = BufferOverflow.SUSPEND;
            }
            return FlowKt.buffer(flow, capacity, onBufferOverflow);
        }

        public static final void requireNoJobInContext(CoroutineContext context) {
            if(context.get(Job.Key) == null) {
                return;
            }
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + context).toString());
        }

        public static final Flow conflate(Flow flow) {
            // SUSPEND is required here, since buffer rejects -1 with any other overflow.
            return FlowKt.buffer(flow, -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        }

        public static final Flow flowOn(Flow flow, CoroutineContext context) {
            FlowUtils.requireNoJobInContext(context);
            if(Intrinsics.areEqual(context, EmptyCoroutineContext.INSTANCE)) {
                return flow;
            }
            if(flow instanceof FusibleFlow) {
                return ((FusibleFlow)flow).fuse(context, -3, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            }
            return new BufferedFlowOperator(flow, context, 0, null, 12, null);
        }
    }
