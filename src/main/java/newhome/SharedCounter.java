/*
 * Keeps a long counter starting at 0 in a static MutableStateFlow and exposes it read-only as
 * counterFlow, so collectors see each new value while increment raises it by one.
 */
package newhome;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SharedCounter {
    public static final MutableStateFlow counter;
    public static final kotlinx.coroutines.flow.StateFlow counterFlow;

    static {
        MutableStateFlow stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0L);
        counter = stateFlow;
        counterFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
    }

    public static final kotlinx.coroutines.flow.StateFlow getCounterFlow() {
        return counterFlow;
    }

    /**
     * Example: reading 5 and trying to set 6 fails if another caller already stored 6, so the loop
     * rereads 6 and sets 7, and neither increment is lost.
     */
    public static final void increment() {
        Object value;
        MutableStateFlow flow = counter;
        // Retry until the compare-and-set succeeds
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, ((Number) value).longValue() + 1L));
    }
}
