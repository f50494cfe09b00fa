/*
 * Declares an abstract selector manager that extends the ktor SelectorManagerSupport and is both
 * Closeable and a CoroutineScope. Static helpers take the manager as their first argument. They
 * cover the session queue, selected-key processing, waiting for a selection, the select loop and
 * the closed state.
 */
package newhome;

import io.ktor.network.selector.SelectorManagerSupport;

import java.io.Closeable;
import java.nio.channels.Selector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractSelectorManager extends SelectorManagerSupport implements Closeable, CoroutineScope, AutoCloseable {
    public static final io.ktor.network.selector.LockFreeMPSCQueue createSelectorSession(AbstractSelectorManager manager) {
        throw null;
    }

    /**
     * Methods that take a trailing Continuation and return Object follow Kotlin's calling
     * convention for suspend functions, so Kotlin callers see them as suspending.
     */
    public static final Object processSelectedKeys(AbstractSelectorManager manager, io.ktor.network.selector.LockFreeMPSCQueue session, Selector selector, Continuation continuation) {
        throw null;
    }

    public static final Object awaitSelection(AbstractSelectorManager manager, io.ktor.network.selector.LockFreeMPSCQueue session, Continuation continuation) {
        throw null;
    }

    public static final Object runSelectLoop(AbstractSelectorManager manager, Selector selector, Continuation continuation) {
        throw null;
    }

    public static final void setClosed(AbstractSelectorManager manager, boolean closed) {
        throw null;
    }
}
