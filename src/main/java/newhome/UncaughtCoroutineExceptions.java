/*
 * Routes an uncaught coroutine exception to the context's CoroutineExceptionHandler. When the
 * context has none, or the handler itself throws, it goes to the library's global handling
 * instead.
 */
package newhome;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public abstract class UncaughtCoroutineExceptions {
    public static final Throwable combineExceptions(Throwable original, Throwable handlerException) {
        // A handler that rethrows the same exception has it passed on as is, with no wrapper.
        if (original == handlerException) {
            return original;
        }
        // The handler's failure becomes the cause and the original is added as suppressed, so both
        // reach the global handling.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
        ExceptionsKt.addSuppressed(runtimeException, original);
        return runtimeException;
    }

    public static final void handleUncaught(CoroutineContext context, Throwable exception) {
        // A dispatch failure is unwrapped so the handler sees the exception that caused it.
        if (exception instanceof DispatchException) {
            exception = ((DispatchException) exception).getCause();
        }
        try {
            kotlinx.coroutines.CoroutineExceptionHandler handler = context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // The handler threw, so both exceptions go to the global handling together.
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, combineExceptions(exception, handlerException));
            return;
        }
        // No handler in the context: fall back to the global handling
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
