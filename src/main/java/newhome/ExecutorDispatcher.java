/*
 * Base for coroutine dispatchers that run work on an Executor and can be closed; subclasses supply
 * the executor, and the shared key finds such a dispatcher in a coroutine context.
 */
package newhome;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ExecutorDispatcher extends CoroutineDispatcher implements Closeable, AutoCloseable {
    public static final ExecutorDispatcherKey key = new ExecutorDispatcherKey(null);

    public abstract Executor getExecutor();

    // Context key that resolves only elements that are executor-backed dispatchers.
    public static final class ExecutorDispatcherKey extends kotlin.coroutines.AbstractCoroutineContextKey {
        public ExecutorDispatcherKey(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the element when it is an executor-backed dispatcher, else null, so a context
         * whose dispatcher is of another kind yields null.
         */
        public static final ExecutorDispatcher fromContext(kotlin.coroutines.CoroutineContext.Element element) {
            if (element instanceof ExecutorDispatcher) {
                return (ExecutorDispatcher) element;
            }
            return null;
        }

        public ExecutorDispatcherKey() {
            // Registered under CoroutineDispatcher.Key, so the lookup lands on the context's
            // dispatcher and fromContext narrows it.
            super(CoroutineDispatcher.Key, element -> fromContext((kotlin.coroutines.CoroutineContext.Element) element));
        }
    }
}
