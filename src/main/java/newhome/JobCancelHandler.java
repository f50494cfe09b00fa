/*
 * Provides a callback that cancels the held job with a CancellationException carrying the given
 * throwable's message. Invoking it with null does nothing.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * 协程取消处理程序
 *
 */
public final class JobCancelHandler implements Function1 {
    public final kotlinx.coroutines.Job job;

    public JobCancelHandler(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public final void cancelJob(Throwable t) {
        if (t == null)
            return;
        // Only the message is carried over, and the original throwable is not attached as a cause.
        job.cancel(new CancellationException(t.getMessage()));
    }

    @Override
    public Object invoke(Object throwable) {
        cancelJob((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
