/*
 * Declares a Kotlin continuation that can be cancelled, resumed through token-based try-resume
 * calls, and queried for active, completed or cancelled state. CancellableTaskDefaults bridges
 * cancel calls that omit the cause.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface CancellableTask extends Continuation {
    void resumeWith2(Object obj, Function3 onCancellation);

    void cancelWithException(CoroutineContext context, Throwable cause);

    void invokeOnCancellation(Function1 handler);

    void completeResume(Object token);

    boolean cancel(Throwable cause);

    boolean isCompleted();

    boolean isActive();

    boolean isCancelled();

    Object tryResumeWithException(Object cause, Object idempotent, Function3 onCancellation);

    Object tryResume(Throwable cause);

    void releaseClaimedResource(CoroutineContext context, Object obj);

    public abstract class CancellableTaskDefaults {
        /**
         * Bit 1 of defaultsMask means cause was omitted, so mask 1 calls cancel(null) and mask 0
         * passes cause through; any non-null fallback throws before anything is cancelled.
         */
        public static boolean cancel(CancellableTask task, Throwable cause, int defaultsMask, Object fallback) {
            if (fallback != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            return task.cancel((defaultsMask & 1) != 0 ? null : cause);
        }
    }
}
