/*
 * Continuation that resumes a wrapped continuation but reports its own coroutine context, and
 * exposes the wrapped one as its caller frame only when it implements CallerFrame.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingContinuation implements Continuation, CallerFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CallerFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CallerFrame) {
            return (CallerFrame) delegate;
        }
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        // Passes the result straight through; the stored context plays no part in resuming.
        this.delegate.resumeWith(result);
    }
}
