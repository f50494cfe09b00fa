/*
 * Job node that passes the job's completion cause, which is null on normal completion, to the
 * wrapped function.
 */
package newhome;

import kotlin.jvm.functions.Function1;

public final class CallbackExceptionHandler extends kotlinx.coroutines.JobNode {
    public final Function1 handler;

    /**
     * Returning false means the node is called at final completion, not when cancelling starts.
     */
    @Override
    public boolean getOnCancelling() {
        return false;
    }

    public CallbackExceptionHandler(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public void invoke(Throwable cause) {
        this.handler.invoke(cause);
    }
}
