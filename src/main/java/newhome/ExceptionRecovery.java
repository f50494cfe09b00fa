/*
 * Returns whatever selectThrowable picks from the exception and its cause. If that call itself
 * throws, the input exception comes back unchanged. Both arguments must be non-null.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ExceptionRecovery {
    public static final Throwable recoverException(Throwable exception, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        // Best effort: the original exception is kept if recovery fails.
        try {
            exception = ThrowablesKt.selectThrowable(exception, exception.getCause());
        } catch (Throwable ignored) {
        }
        return exception;
    }
}
