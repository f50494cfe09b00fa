/*
 * Linked-list node bound to a coroutine JobSupport. setJob must run before getJob, dispose or
 * toString, because an unset job makes getJob throw UninitializedPropertyAccessException. dispose
 * asks that job to remove this node. The node always reports itself active and supplies no
 * NodeList, while subclasses define registration and cancellation handling.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class JobNodeBase extends LockFreeLinkedListNode implements Disposable, kotlinx.coroutines.Incomplete {
    public abstract boolean isRegistered();

    public abstract void onCancelled(Throwable th);

    @Override
    public kotlinx.coroutines.NodeList getList() {
        return null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void dispose() {
        getJob().removeNode$kotlinx_coroutines_core(this);
    }

    public JobSupport job;

    public final JobSupport getJob() {
        JobSupport jobSupport = job;
        if (jobSupport != null) {
            return jobSupport;
        }

        // This call throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    public final void setJob(JobSupport jobSupport) {
        this.job = jobSupport;
    }

    @Override
    public String toString() {
        return kotlinx.coroutines.DebugStringsKt.getClassSimpleName(this) + '@' + kotlinx.coroutines.DebugStringsKt.getHexAddress(this) + "[job@" + kotlinx.coroutines.DebugStringsKt.getHexAddress(getJob()) + ']';
    }
}
