/*
 * Collector slot for a SharedFlowImpl that stores the collector's position. A lastSeq of -1 means
 * the slot is free: tryAllocate claims it only in that state, taking the flow's new-collector
 * index. takeSlots frees the slot, clears its continuation, and returns the continuations the flow
 * hands back for the released index.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class SharedFlowSubscription extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
    public Continuation pendingSlots;
    public long lastSeq = -1L;

    @Override
    public boolean allocateLocked(Object flow) {
        return tryAllocate((SharedFlowImpl) flow);
    }

    @Override
    public Continuation[] freeLocked(Object flow) {
        return takeSlots((SharedFlowImpl) flow);
    }

    public boolean tryAllocate(SharedFlowImpl sharedFlowImpl) {
        // A slot that is already in use is never allocated a second time.
        if (this.lastSeq >= 0) {
            return false;
        }
        this.lastSeq = sharedFlowImpl.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        return true;
    }

    public Continuation[] takeSlots(SharedFlowImpl sharedFlowImpl) {
        long seq = this.lastSeq;
        this.lastSeq = -1L;
        this.pendingSlots = null;
        return sharedFlowImpl.updateCollectorIndexLocked$kotlinx_coroutines_core(seq);
    }
}
