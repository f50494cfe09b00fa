/*
 * Converts between coroutine dispatchers and executors. When the argument already carries the
 * other form, that held object is returned instead of a new wrapper.
 */
package newhome;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ExecutorBridge {
    public static final Executor asExecutor(CoroutineDispatcher dispatcher) {
        ExecutorDispatcher executorDispatcher = null;
        // A dispatcher that is an ExecutorDispatcher with a non-null executor yields that
        // executor. Anything else, including one whose executor is null, gets a new
        // ExecutorAdapter.
        if (dispatcher instanceof ExecutorDispatcher) {
            executorDispatcher = (ExecutorDispatcher) dispatcher;
        }
        if (executorDispatcher != null) {
            Executor executor = executorDispatcher.getExecutor();
            if (executor != null) {
                return executor;
            }
        }
        return new ExecutorAdapter(dispatcher);
    }

    public static final CoroutineDispatcher asDispatcher(Executor executor) {
        ExecutorAdapter executorAdapter = null;
        // Mirror case: only an ExecutorAdapter holding a non-null dispatcher is unwrapped.
        if (executor instanceof ExecutorAdapter) {
            executorAdapter = (ExecutorAdapter) executor;
        }
        if (executorAdapter != null) {
            CoroutineDispatcher dispatcher = executorAdapter.dispatcher;
            if (dispatcher != null) {
                return dispatcher;
            }
        }
        return new ExecutorCoroutineAdapter(executor);
    }
}
