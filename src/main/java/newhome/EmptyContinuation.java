/*
 * A stateless singleton continuation with an empty coroutine context and no caller frame. Resuming
 * it drops the passed result and only calls ResumeHandler.INSTANCE.handle().
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements CallerFrame, Continuation {

    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object obj) {
        ResumeHandler.INSTANCE.handle();
    }

    @Override
    public CallerFrame getCallerFrame() {
        return null;
    }
}
