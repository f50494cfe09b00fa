/*
 * Wraps a caller's continuation in a scoped coroutine and hands the coroutine's final state back
 * to that continuation. afterCompletion resumes the delegate through its intercepted form with
 * cancellable semantics, while afterResume resumes it directly without interception; both convert
 * the state with recoverResult first. getCallerFrame returns the delegate when it also implements
 * CallerFrame, otherwise null.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;

public class DirectContinuation extends AbstractCoroutine implements CallerFrame {
    public final Continuation delegate;

    public DirectContinuation(CoroutineContext context, Continuation continuation) {
        // Starts the coroutine active and attached to the parent job found in the given context.
        super(context, true, true);
        this.delegate = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterCompletion(Object obj) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.delegate), kotlinx.coroutines.CompletionStateKt.recoverResult(obj, this.delegate));
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public void afterResume(Object obj) {
        Continuation continuation = this.delegate;
        continuation.resumeWith(kotlinx.coroutines.CompletionStateKt.recoverResult(obj, continuation));
    }

    public void onCancelled() {
    }
}
