package newhome;

import kotlin.coroutines.Continuation;

/**
 * State of a suspended call: completion, cancellation and resuming it with a result or exception.
 */
public interface ContinuationState {
    CoroutineCtx getContext();

    boolean isCompleted();

    boolean isCancelled();

    void resumeWithException(Throwable exception);

    Object tryResume(Continuation continuation);

    Object awaitResult(Continuation continuation);

    Throwable getException();
}
