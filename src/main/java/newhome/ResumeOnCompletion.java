/*
 * Completion handler attached to a job that resumes a suspended continuation once the job
 * finishes. invoke reads the final state of the job and passes the continuation either the failure
 * cause or the unwrapped result.
 */
package newhome;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;

public final class ResumeOnCompletion extends kotlinx.coroutines.JobNode {
    public final CancellableContinuationImpl continuation;

    public ResumeOnCompletion(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean getOnCancelling() {
        // Returning false makes the handler run at final completion rather than when cancelling
        // begins.
        return false;
    }

    // Resumes the waiting continuation with the job's final state or its failure.
    @Override
    public void invoke(Throwable th) {
        // The th argument is ignored; the outcome is taken from the job's own state instead.
        Object state = getJob().getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            kotlin.coroutines.Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
            return;
        }
        kotlin.coroutines.Continuation continuation2 = this.continuation;
        Result.Companion companion2 = Result.Companion;
        continuation2.resumeWith(kotlinx.coroutines.JobSupportKt.unboxState(state));
    }
}
