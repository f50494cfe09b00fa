/*
 * Coroutine that owns a channel and also serves as an actor scope. Cancelling it cancels the
 * channel with a CancellationException, and job failures go to the shared uncaught-exception
 * handler.
 */
package newhome;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;

public class ChannelCoroutine extends kotlinx.coroutines.channels.ChannelCoroutine implements kotlinx.coroutines.channels.ActorScope {
    public ChannelCoroutine(CoroutineContext parentContext, kotlinx.coroutines.channels.Channel _channel, boolean initParentJob) {
        super(parentContext, _channel, false, initParentJob);
        // Links this coroutine to the Job found in the parent context right after the superclass
        // is built.
        Job parent = parentContext.get(Job.Key);
        initParentJob(parent);
    }

    @Override
    public void onCancelling(Throwable cause) {
        ReceiveChannel channel = getChannel();
        CancellationException cancellationException = null;
        if (cause != null) {
            // A CancellationException cause is reused as is. Any other cause is wrapped in a new
            // one named after this class. A null cause cancels the channel with null.
            cancellationException = cause instanceof CancellationException ? (CancellationException) cause : null;
            if (cancellationException == null) {
                cancellationException = kotlinx.coroutines.ExceptionsKt.CancellationException(kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this) + " was cancelled", cause);
            }
        }
        channel.cancel(cancellationException);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        // Returning true reports the failure as handled.
        UncaughtCoroutineExceptions.handleUncaught(getContext(), exception);
        return true;
    }
}
