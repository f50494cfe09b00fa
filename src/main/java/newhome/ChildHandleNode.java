/*
 * Links a child job to the job this node is installed on. invoke tells the owning child that the
 * parent is cancelling, and childCancelled forwards a child's failure up to that job.
 * getOnCancelling returning true makes the handler run at cancellation start.
 */
package newhome;

import kotlinx.coroutines.ChildHandle;

public final class ChildHandleNode extends kotlinx.coroutines.JobNode implements ChildHandle {

    public final kotlinx.coroutines.ChildJob owner;

    public ChildHandleNode(kotlinx.coroutines.ChildJob owner) {
        this.owner = owner;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public kotlinx.coroutines.Job getParent() {
        return getJob();
    }

    @Override
    public boolean getOnCancelling() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        this.owner.parentCancelled(getJob());
    }
}
