/*
 * FlowCollector whose emit ignores each value and returns Unit at once, never suspending.
 */
package newhome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object emit(final Object value, final Continuation $completion) {
        return Unit.INSTANCE;
    }
}
