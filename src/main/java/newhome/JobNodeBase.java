package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class JobNodeBase extends LockFreeLinkedListNode implements Disposable, JobIncompleteState {
    public abstract boolean isRegistered();

    public abstract void onCancelled(Throwable th);

    @Override
    public JobNodeList getList() {
        return null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void dispose() {
        // Removal goes through the owning job, so setJob must have run first.
        getJob().Z0(this);
    }

    public JobSupport job;

    public final JobSupport getJob() {
        JobSupport jobSupport = job;
        if (jobSupport != null) {
            return jobSupport;
        }

        // Reached when setJob was never called. getJob, dispose and toString all depend on job
        // being set.
        Intrinsics.throwUninitialized("job");
        return null;
    }

    public final void setJob(JobSupport jobSupport) {
        this.job = jobSupport;
    }

    @Override
    public String toString() {
        return DebugNames.simpleClassName(this) + '@' + DebugNames.hexHashCode(this) + "[job@" + DebugNames.hexHashCode(getJob()) + ']';
    }
}
