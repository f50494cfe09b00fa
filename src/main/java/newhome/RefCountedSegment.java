/*
 * Node of a concurrent linked list whose removal is tracked by one atomic int. The int packs a
 * count in its upper 16 bits, changed by the try methods in steps of 65536, and a count in its
 * lower bits, changed by incrementPointers in steps of 1. The node counts as removed when the
 * whole value equals getMaxSlots and it is not the tail; that means the upper part is zero and the
 * lower part has reached the slot count.
 */
package newhome;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class RefCountedSegment extends kotlinx.coroutines.internal.ConcurrentLinkedListNode implements SerializableMarker {

    /**
     * Bound to the field by its name, so renaming that field makes the updater fail when the class
     * loads.
     */
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment.class, "cleanedAndPointers$volatile");
    public final long segmentId;

    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    public abstract int getMaxSlots();

    public abstract void onCancellation(int index, Throwable cause, CoroutineContext context);

    public RefCountedSegment(long j, RefCountedSegment refCountedSegment, int i) {
        super(refCountedSegment);
        this.segmentId = j;
        // Starts with i in the upper count and zero in the lower count. Example: i = 2 stores
        // 131072.
        this.cleanedAndPointers$volatile = i << 16;
    }

    public static final AtomicIntegerFieldUpdater getUpdater() {
        return cleanedAndPointersUpdater;
    }

    @Override
    public boolean isRemoved() {
        return getUpdater().get(this) == getMaxSlots() && !isTail();
    }

    public final boolean tryDecrementPointers() {
        // Subtracts one from the upper count. true reports that the value now equals getMaxSlots
        // while the node is not the tail, so the node has just become removable.
        return getUpdater().addAndGet(this, -65536) == getMaxSlots() && !isTail();
    }

    public final void incrementPointers() {
        // Adds one to the lower count and unlinks the node once the value reaches getMaxSlots.
        if (getUpdater().incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean tryIncrementPointers() {
        AtomicIntegerFieldUpdater updater = getUpdater();
        int i;
        // Compare-and-set loop: it gives up without changing anything if the node already counts
        // as removed. Otherwise it adds 65536 and retries whenever another thread changed the
        // value in between.
        do {
            i = updater.get(this);
            if (i == getMaxSlots() && !isTail()) {
                return false;
            }
        } while (!updater.compareAndSet(this, i, 65536 + i));
        return true;
    }
}
