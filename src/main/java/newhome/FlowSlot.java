/*
 * A per-collector slot for a state flow that parks one coroutine until the flow signals a change.
 * The slot field moves between null (free), the NONE marker (allocated and idle), the PENDING
 * marker (a change arrived while nobody waited) and a CancellableContinuationImpl (a coroutine
 * waiting). allocateLocked and freeLocked claim and release it, await parks a caller, resumeWaiter
 * wakes it or records PENDING, and consumeCancelled reads and clears that record.
 */
package newhome;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class FlowSlot extends kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot {
    public final AtomicReference<Object> slot = new AtomicReference<>(null);

    public static final AtomicReference access$getSlot$p(FlowSlot flowSlot) {
        return flowSlot.slot;
    }

    @Override
    public Continuation[] freeLocked(Object obj) {
        return freeSlots((StateFlowImpl<?>) obj);
    }

    @Override
    public boolean allocateLocked(Object obj) {
        return tryAllocate((StateFlowImpl<?>) obj);
    }

    public boolean tryAllocate(StateFlowImpl<?> flow) {
        // A non-null value means the slot is already in use, so allocation fails.
        if (AtomicRefs.get(this.slot) != null) {
            return false;
        }
        AtomicRefs.set(this.slot, FlowUtils2.getNone());
        return true;
    }

    public final Object await(Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // Only an idle NONE slot can take the continuation; if the slot holds anything else, such
        // as PENDING, the swap fails and the coroutine is resumed at once instead of suspending.
        if (!this.slot.compareAndSet(FlowUtils2.getNone(), cancellableContinuationImpl)) {
            Result.Companion companion = Result.Companion;
            cancellableContinuationImpl.resumeWith(Unit.INSTANCE);
        }
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        // getResult returns COROUTINE_SUSPENDED while the coroutine is parked; any other result
        // means it already resumed, reported as Unit.
        return result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public Continuation[] freeSlots(StateFlowImpl<?> flow) {
        AtomicRefs.set(this.slot, null);
        // Freeing resumes no other continuations, so the shared empty array is returned.
        return kotlinx.coroutines.flow.internal.AbstractSharedFlowKt.EMPTY_RESUMES;
    }

    // Resumes a suspended waiter, or marks the slot pending when nobody is waiting yet.
    public final void resumeWaiter() {
        // Loops because a compare-and-set can lose to a concurrent await or resumeWaiter; each
        // retry rereads the slot.
        while (true) {
            Object obj = AtomicRefs.get(this.slot);
            if (obj == null || obj == FlowUtils2.getPending()) {
                return;
            }
            if (obj == FlowUtils2.getNone()) {
                if (this.slot.compareAndSet(obj, FlowUtils2.getPending())) {
                    return;
                }
            } else if (this.slot.compareAndSet(obj, FlowUtils2.getNone())) {
                // The swap back to NONE lets only one caller resume this continuation.
                Continuation continuation = (CancellableContinuationImpl) obj;
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(Unit.INSTANCE);
                return;
            }
        }
    }

    public final boolean consumeCancelled() {
        Object objAndSet = this.slot.getAndSet(FlowUtils2.getNone());
        // The slot must be allocated here; a freed slot holding null fails this check.
        Intrinsics.checkNotNull(objAndSet);
        // True only when a change was recorded while nobody waited; the slot is left idle either
        // way.
        return objAndSet == FlowUtils2.getPending();
    }
}
