package newhome;

import kotlinx.coroutines.ChildHandle;

/**
 * Links owner to a job. On cancellation owner receives the job from getJob, and isRegistered
 * always reports true.
 */
public final class ChildHandleNode extends JobNodeBase implements ChildHandle {

    public final EventSink owner;

    public ChildHandleNode(EventSink owner) {
        this.owner = owner;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().m0(cause);
    }

    @Override
    public kotlinx.coroutines.Job getParent() {
        return getJob();
    }

    @Override
    public boolean isRegistered() {
        return true;
    }

    @Override
    public void onCancelled(Throwable cause) {
        this.owner.onChildJob(getJob());
    }
}
