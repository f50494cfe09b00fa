/*
 * Contract for a suspendable result holder that reports its context and state, accepts an
 * exception, and resumes or awaits through a continuation.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationState {
    CoroutineContext getContext();

    boolean isCompleted();

    boolean isCancelled();

    void resumeWithException(Throwable exception);

    Object tryResume(Continuation continuation);

    Object awaitResult(Continuation continuation);

    Throwable getException();
}
