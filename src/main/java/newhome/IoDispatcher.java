/*
 * A singleton coroutine dispatcher that sends every task to the shared DefaultScheduler rather
 * than owning threads, and reports itself as "Dispatchers.IO".
 */
package newhome;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        // Both dispatch paths pass true as the second scheduler flag; only the third flag differs,
        // and it is true here only for yields.
        kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, false);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        kotlinx.coroutines.scheduling.DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, true, true);
    }

    @Override
    public kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int i, String str) {
        // Invalid counts are rejected first. A limit at or above MAX_POOL_SIZE cannot restrict a
        // pool that never grows past that size, so only a name is applied to this dispatcher;
        // smaller limits get the wrapping view from the superclass.
        kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(i);
        return i >= kotlinx.coroutines.scheduling.TasksKt.MAX_POOL_SIZE ? kotlinx.coroutines.internal.LimitedDispatcherKt.namedOrThis(this, str) : super.limitedParallelism(i, str);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
