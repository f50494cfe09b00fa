/*
 * Provides state-flow helpers: createStateFlow wraps a value in a StateFlowImpl, and
 * fuseChannelFlow decides when a buffering request on a StateFlow can return the flow itself
 * instead of a fused shared flow. NONE and PENDING are shared marker objects exposed through
 * getters.
 */
package newhome;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

public abstract class FlowUtils2 {
    public static final BracketedText NONE = new BracketedText("NONE");
    public static final BracketedText PENDING = new BracketedText("PENDING");

    public static final MutableStateFlow createStateFlow(Object value) {
        // A null value is stored as the NULL surrogate, since the flow implementation keeps that
        // marker in place of null.
        StateFlowImpl stateFlow = new StateFlowImpl(value == null ? kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL : value);
        return stateFlow;
    }

    public static final BracketedText getNONE() {
        return NONE;
    }

    public static final BracketedText getPENDING() {
        return PENDING;
    }

    public static final Flow fuseChannelFlow(StateFlow flow, kotlin.coroutines.CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Only capacity 0, 1 or -2 combined with DROP_OLDEST returns the flow unchanged; a state
        // flow already keeps just its latest value. Example: capacity 1 with SUSPEND still goes to
        // fuseSharedFlow.
        if ((capacity < 0 || capacity >= 2) && capacity != -2) {
            return SharedFlowKt.fuseSharedFlow(flow, context, capacity, onBufferOverflow);
        }
        if (onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            return SharedFlowKt.fuseSharedFlow(flow, context, capacity, onBufferOverflow);
        }
        return flow;
    }
}
