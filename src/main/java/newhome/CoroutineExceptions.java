/*
 * Last-resort handling for an uncaught coroutine exception: each CoroutineExceptionHandler from
 * ServiceRegistry is called in turn. Handling stops as soon as one handler signals
 * ExceptionSuccessfullyProcessed.
 */
package newhome;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public abstract class CoroutineExceptions {
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
        boolean processed;
        Iterator<CoroutineExceptionHandler> it = ((Collection<CoroutineExceptionHandler>) ServiceRegistry.getServices()).iterator();
        while (it.hasNext()) {
            try {
                it.next().handleException(coroutineContext, exception);
                processed = false;
            } catch (ExceptionSuccessfullyProcessed ignored) {
                // a handler signalled that the exception is fully handled
                processed = true;
            } catch (Throwable handlerException) {
                // A failing handler does not stop the loop. Its exception is combined with the
                // original and dispatched, and then the next handler runs.
                processed = false;
                ServiceRegistry.dispatchUncaught(UncaughtCoroutineExceptions.combineExceptions(exception, handlerException));
            }
            if (processed) {
                return;
            }
        }
        // Reached only when no handler claimed the exception. The coroutine context is attached as
        // a suppressed diagnostic, and any failure while attaching it is ignored. The original
        // exception is then dispatched as uncaught.
        try {
            kotlin.ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable ignored) {
        }
        ServiceRegistry.dispatchUncaught(exception);
    }
}
