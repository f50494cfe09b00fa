/*
 * Wraps a cancellation as a completed-exceptionally state whose resume can be claimed only once.
 * The integer field starts at 0 and is flipped to 1 atomically.
 */
package newhome;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledResumeState extends CompletedExceptionally {

    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledResumeState.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledResumeState(Continuation continuation, Throwable th, boolean isCompleted) {
        // A null cause is replaced by a CancellationException naming the continuation, so the
        // state always carries a throwable.
        super(th != null ? th : new CancellationException("Continuation " + continuation + " was cancelled normally"), isCompleted);
    }

    public static final AtomicIntegerFieldUpdater getResumedUpdater() {
        return resumedUpdater;
    }

    /**
     * The compare-and-set moves the flag from 0 to 1, so only the first caller gets true and every
     * later call gets false.
     */
    public final boolean tryResume() {
        return getResumedUpdater().compareAndSet(this, 0, 1);
    }
}
