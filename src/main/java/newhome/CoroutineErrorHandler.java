/*
 * A coroutine that passes each job failure, together with its own context, to
 * UncaughtCoroutineExceptions.handleUncaught.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;

public class CoroutineErrorHandler extends AbstractCoroutine {
    public CoroutineErrorHandler(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        UncaughtCoroutineExceptions.handleUncaught(getContext(), exception);
        // Returning true reports the exception as handled.
        return true;
    }
}
