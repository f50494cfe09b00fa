/*
 * Completable job built on JobSupport that links to its parent at construction and takes its
 * exception handling from its ancestors. complete and completeExceptionally move it toward
 * completion. getOnCancelComplete returns true, so JobSupport treats cancelling this job as
 * completing it.
 */
package newhome;

import kotlin.Unit;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

public class SupervisedJob extends JobSupport implements CompletableJob {
    /**
     * Computed once in the constructor and returned by getHandlesException, so later changes to
     * the parent chain do not affect it.
     */
    public final boolean cancelledAncestor;

    public SupervisedJob(kotlinx.coroutines.Job parent) {
        // Passing true creates the job already active. initParentJob must run before
        // hasCancelledAncestor, because that method reads the parent handle initParentJob
        // installs.
        super(true);
        initParentJob(parent);
        this.cancelledAncestor = hasCancelledAncestor();
    }

    @Override
    public boolean completeExceptionally(Throwable cause) {
        // Wraps the cause as not yet handled and returns whatever makeCompleting reports about
        // accepting this completion.
        return makeCompleting(new CompletedExceptionally(cause, false));
    }

    @Override
    public boolean complete() {
        return makeCompleting(Unit.INSTANCE);
    }

    // Walks up the parent chain and reports whether any ancestor job handles exceptions.
    public final boolean hasCancelledAncestor() {
        // Only a ChildHandleNode exposes the parent job, so with no parent, or with another handle
        // type, the result is false. The loop returns true at the first ancestor, starting with
        // the direct parent, whose getHandlesException is true, and returns false if the chain
        // runs out first.
        ChildHandle state = getParentHandle();
        ChildHandleNode node = state instanceof ChildHandleNode ? (ChildHandleNode) state : null;
        JobSupport parent = node != null ? node.getJob() : null;
        if (parent != null) {
            while (!parent.getHandlesException()) {
                ChildHandle state2 = parent.getParentHandle();
                ChildHandleNode childHandleNode = state2 instanceof ChildHandleNode ? (ChildHandleNode) state2 : null;
                JobSupport job = childHandleNode != null ? childHandleNode.getJob() : null;
                if (job == null) {
                    return false;
                }
                parent = job;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean getHandlesException() {
        return this.cancelledAncestor;
    }

    @Override
    public boolean getOnCancelComplete() {
        return true;
    }
}
