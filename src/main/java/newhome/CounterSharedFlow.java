/*
 * Integer counter exposed as a StateFlow, built on a shared flow that replays one value and drops
 * the oldest buffered value on overflow. The constructor emits the initial value, so getValue
 * always has a last value to read.
 */
package newhome;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

public final class CounterSharedFlow extends SharedFlowImpl<Integer> implements StateFlow {
    public CounterSharedFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(Integer.valueOf(initialValue));
    }

    @Override
    public Integer getValue() {
        int value;
        synchronized (this) {
            value = ((Number) getLastReplayedLocked()).intValue();
        }
        return Integer.valueOf(value);
    }

    public final boolean increment(int delta) {
        boolean emitted;
        synchronized (this) {
            // Reading and emitting happen under the same lock, so concurrent increments each build
            // on the previous result. Example: from 5, increment(3) emits 8.
            emitted = tryEmit(Integer.valueOf(((Number) getLastReplayedLocked()).intValue() + delta));
        }
        return emitted;
    }
}
