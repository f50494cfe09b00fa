/*
 * Job node that fires when its parent job starts cancelling. It then cancels the wrapped
 * continuation, using the cancellation cause the continuation derives from that job.
 */
package newhome;

public final class ContinuationResumer extends kotlinx.coroutines.JobNode {
    public final kotlinx.coroutines.CancellableContinuationImpl<?> continuation;

    public ContinuationResumer(kotlinx.coroutines.CancellableContinuationImpl<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean getOnCancelling() {
        // True registers the node to run as soon as cancelling begins, not only at final
        // completion.
        return true;
    }

    // Propagates the parent job's cancellation to the wrapped continuation.
    @Override
    public void invoke(Throwable cause) {
        kotlinx.coroutines.CancellableContinuationImpl<?> target = this.continuation;
        target.parentCancelled$kotlinx_coroutines_core(target.getContinuationCancellationCause(getJob()));
    }
}
