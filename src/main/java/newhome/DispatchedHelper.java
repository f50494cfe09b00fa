/*
 * Resumes coroutine continuations either through their dispatcher or directly on the current
 * thread's event loop. dispatchResume asks the dispatcher whether dispatch is needed. If it is,
 * the continuation is handed off with its stored state. If not, the continuation is queued on an
 * already active unconfined loop or run inline, and the queued unconfined work is drained
 * afterwards. runUnconfined makes the same queue-or-run choice for a continuation that is resumed
 * with Unit. safeDispatch and safeIsDispatchNeeded wrap dispatcher failures in DispatchException,
 * so callers see one exception type.
 */
package newhome;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class DispatchedHelper {

    /**
     * A single shared instance, and getUndefined returns this same object on every call.
     */
    public static final BracketedText UNDEFINED = new BracketedText("UNDEFINED");

    public static final BracketedText REUSABLE_CLAIMED = new BracketedText("REUSABLE_CLAIMED");

    public static final BracketedText getUndefined() {
        return UNDEFINED;
    }

    public static final void dispatchResume(Continuation continuation, Object obj) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            // The result is converted to a completion state once. That state is stored for a
            // dispatched or queued resume and is also used for cancellation, while the inline path
            // passes the raw result to resumeWith.
            Object state = CompletionStateKt.toState(obj);
            if (safeIsDispatchNeeded(dispatchedContinuation.dispatcher, dispatchedContinuation.getContext())) {
                // State and resume mode must be stored before the hand-off, because the dispatched
                // run reads them from the continuation.
                dispatchedContinuation._state = state;
                dispatchedContinuation.resumeMode = 1;
                safeDispatch(dispatchedContinuation.dispatcher, dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // An active unconfined loop on this thread means a resume is already running. Queueing
            // lets that outer loop run this one afterwards instead of nesting the call.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatchedContinuation._state = state;
                dispatchedContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchedContinuation);
                return;
            }
            // Marks the loop as busy with unconfined work, so nested resumes on this thread see it
            // as active and queue themselves. Every exit path decrements the count again.
            eventLoop.incrementUseCount(true);
            try {
                CoroutineContext context = dispatchedContinuation.getContext();
                Job job = context.get(Job.Key);
                // A missing Job or an active one lets the continuation run. A Job that is no
                // longer active makes it resume with the job's cancellation exception instead.
                if (job == null || job.isActive()) {
                    Continuation delegate = dispatchedContinuation.continuation;
                    Object countOrElement = dispatchedContinuation.countOrElement;
                    CoroutineContext delegateContext = delegate.getContext();
                    // The delegate's thread-context elements are installed for the call and
                    // restored in the finally block, unless the undispatched coroutine reports
                    // that it will clear them itself.
                    Object oldValue = ThreadContextKt.updateThreadContext(delegateContext, countOrElement);
                    UndispatchedCoroutine undispatchedCoroutine = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(delegate, delegateContext, oldValue) : null;
                    try {
                        dispatchedContinuation.continuation.resumeWith(obj);
                        Unit unitObject = Unit.INSTANCE;
                    } finally {
                        if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                            ThreadContextKt.restoreThreadContext(delegateContext, oldValue);
                        }
                    }
                } else {
                    CancellationException cancellationException = job.getCancellationException();
                    dispatchedContinuation.cancelCompletedResult$kotlinx_coroutines_core(state, cancellationException);
                    Result.Companion companion = Result.Companion;
                    dispatchedContinuation.resumeWith(kotlin.ResultKt.createFailure(cancellationException));
                }
                // Runs every event queued during the resume before the loop is released.
                while (eventLoop.processUnconfinedEvent()) {
                }
            } catch (Throwable th) {
                try {
                    // Failures are reported to the continuation. If that report throws as well,
                    // the use count is released before the second throwable propagates.
                    dispatchedContinuation.handleFatalException$kotlinx_coroutines_core(th);
                } catch (Throwable th2) {
                    eventLoop.decrementUseCount(true);
                    throw th2;
                }
            }
            eventLoop.decrementUseCount(true);
        } else {
            // Any other continuation is resumed directly on the calling thread.
            continuation.resumeWith(obj);
        }
    }

    public static final void safeDispatch(CoroutineDispatcher dispatcher, CoroutineContext coroutineContext, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(coroutineContext, runnable);
                return;
            } catch (Throwable th) {
                // The wrapper records the dispatcher and context. The outer catch passes whatever
                // arrives to rethrow unchanged.
                throw new DispatchException(th, dispatcher, coroutineContext);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static final boolean safeIsDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext coroutineContext) {
        try {
            try {
                return dispatcher.isDispatchNeeded(coroutineContext);
            } catch (Throwable th) {
                throw new DispatchException(th, dispatcher, coroutineContext);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    public static final boolean runUnconfined(DispatchedContinuation dispatchedContinuation) {
        Unit unitObject = Unit.INSTANCE;
        EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
        // With an empty unconfined queue the continuation is not run, and the method returns
        // false.
        if (eventLoop.isUnconfinedQueueEmpty()) {
            return false;
        }
        if (eventLoop.isUnconfinedLoopActive()) {
            dispatchedContinuation._state = unitObject;
            dispatchedContinuation.resumeMode = 1;
            eventLoop.dispatchUnconfined(dispatchedContinuation);
            // True only when the continuation was queued on an already active loop.
            return true;
        }
        eventLoop.incrementUseCount(true);
        try {
            dispatchedContinuation.run();
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable th) {
            try {
                dispatchedContinuation.handleFatalException$kotlinx_coroutines_core(th);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
        // After running inline and draining the queue, the result is false.
        return false;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...) so the compiler sees the path end, although this method
        // never returns normally.
        throw (T) thrown;
    }
}
