/*
 * A shared flow that also collects emitted values, adding a state flow accessor, close, and a
 * per-value acceptance check.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface ChannelSink extends SharedFlow, FlowCollector {
    StateFlow getChannel();

    @Override
    Object emit(Object value, Continuation continuation);

    void close();

    boolean accepts(Object value);
}
