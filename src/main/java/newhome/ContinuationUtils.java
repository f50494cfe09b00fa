/*
 * Creates CompletableDeferred values and completes them from a result object: a Result.Failure
 * completes the deferred exceptionally with its exception, any other value completes it normally.
 */
package newhome;

import kotlin.Result;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public abstract class ContinuationUtils {
    public static final CompletableDeferred create(Job parent) {
        return CompletableDeferredKt.CompletableDeferred(parent);
    }

    /**
     * Returns false if the deferred was already completed, since both complete calls report
     * whether this call changed its state.
     */
    public static final boolean deliverResult(CompletableDeferred continuationResult, Object result) {
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception == null) {
            return continuationResult.complete(result);
        }
        return continuationResult.completeExceptionally(exception);
    }

    public static CompletableDeferred createDefault(Job parent, int mask, Object unused) {
        // When bit 1 of mask is set, the passed parent is dropped and the deferred has no parent;
        // the last argument is ignored.
        if ((mask & 1) != 0) {
            parent = null;
        }
        return create(parent);
    }
}
