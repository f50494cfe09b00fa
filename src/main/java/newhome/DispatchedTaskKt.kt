package newhome

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation

// Mode 1 is cancellable, mode 2 is cancellable and reusable.
internal val Int.isCancellableMode: Boolean get() = this == 1 || this == 2

/**
 * Mode 2 is also cancellable, so a reusable task passes both mode checks.
 */
internal val Int.isReusableMode: Boolean get() = this == 2

/**
 * Runs this task in the given [mode]. When the delegate is a [DispatchedContinuation] with a matching
 * cancellable mode, the task goes through the delegate's dispatcher or the unconfined event loop;
 * otherwise the delegate is resumed directly.
 */
internal fun <T> DispatchedTask<T>.dispatch(mode: Int) {
    val delegate = this.delegate
    val undispatched = mode == 4 // undispatched mode
    // Goes through the dispatcher only if the requested mode and the task's own resumeMode agree
    // on cancellability; otherwise the delegate is resumed directly on this thread.
    if (!undispatched && delegate is DispatchedContinuation<*> && mode.isCancellableMode == resumeMode.isCancellableMode) {
        // dispatch this task directly through the delegate's dispatcher
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        if (safeIsDispatchNeeded(dispatcher, context)) {
            safeDispatch(dispatcher, context, this)
        } else {
            // No dispatch is needed, so the task runs on this thread via the unconfined event
            // loop.
            resumeUnconfined() // runs DispatchedTask at the end of loop
        }
    } else {
        // delegate is not a DispatchedContinuation in a matching mode,
        // or undispatched mode was requested
        resume(delegate, undispatched)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, useMode: Boolean) {
    val state = takeState()
    val exception = getExceptionalResult(state)
    val result = if (exception != null)
        Result.failure(exception)
    else
        Result.success(getSuccessfulResult<T>(state))
    when {
        useMode -> {
            // resume the wrapped continuation with its thread context installed
            val dispatched = delegate as DispatchedContinuation<T>
            val continuation = dispatched.continuation
            val countOrElement = dispatched.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // Undispatched completion is tracked only when updateThreadContext actually installed
            // context elements.
            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS)
                continuation.updateUndispatchedCompletion(context, oldValue)
            else
                null
            try {
                dispatched.continuation.resumeWith(result)
            } finally {
                // The previous context is restored unless an undispatched completion exists and
                // reports it must not be cleared yet.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        }
        else -> delegate.resumeWith(result)
    }
}

internal fun DispatchedTask<*>.resumeUnconfined() {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // A loop already active on this thread takes the task as a queued event instead of running it
    // nested.
    if (eventLoop.isUnconfinedLoopActive) {
        eventLoop.dispatchUnconfined(this)
    } else {
        runUnconfinedEventLoop(eventLoop) {
            resume(delegate, useMode = true)
        }
    }
}

private inline fun DispatchedTask<*>.runUnconfinedEventLoop(
    eventLoop: EventLoop,
    block: () -> Unit
) {
    eventLoop.incrementUseCount(unconfined = true)
    try {
        block()
        // Drains events queued while block ran, including tasks handed over by dispatchUnconfined.
        while (eventLoop.processUnconfinedEvent()) { /* just spin */
        }
    } catch (e: Throwable) {
        /*
         * Report it as a fatal exception.
         */
        handleFatalException(e)
    } finally {
        // Always paired with the increment above, even when block or an event throws.
        eventLoop.decrementUseCount(unconfined = true)
    }
}
