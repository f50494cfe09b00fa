/*
 * Keeps the CoroutineExceptionHandler services found by ServiceLoader and hands a throwable to the
 * current thread's uncaught-exception handler.
 */
package newhome;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.util.Collection;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

public abstract class ServiceRegistry {
    /**
     * Loaded and copied into a list once, when the class initializes.
     */
    public static final Collection<CoroutineExceptionHandler> services = (Collection<CoroutineExceptionHandler>) SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    public static final Collection<CoroutineExceptionHandler> getServices() {
        return services;
    }

    public static final void dispatchUncaught(Throwable e) {
        Thread currentThread = Thread.currentThread();
        // When no handler is set, Java returns the thread's group here.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }
}
