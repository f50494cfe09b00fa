/*
 * Lets coroutine cancellation break a blocking call on one thread. The thread that builds the
 * handler is stored as owner, and attachHandle registers the handler on a parent Job. invoke runs
 * when that job starts cancelling and interrupts the owner, while cancel ends the arrangement. All
 * paths share one atomic int, and exactly one of invoke (moving 0 to 2 then 3) or cancel (moving 0
 * to 1) wins the move out of state 0.
 */
package newhome;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.KotlinNothingValueException;

//  Interrupts the owning thread when the job it is attached to is cancelled.
//  States: 0 = waiting, 1 = finished, 2 = interrupting, 3 = interrupted.

public final class BlockingInterruptHandler extends kotlinx.coroutines.JobNode {
    /**
     * Captured at construction, so the handler must be created on the thread that is to be
     * interrupted.
     */
    public final Thread owner = Thread.currentThread();
    public kotlinx.coroutines.DisposableHandle handle;

    /**
     * Read and written only through stateUpdater, which requires a volatile int field of this
     * exact name.
     */
    private volatile int _state$volatile;

    public static final AtomicIntegerFieldUpdater stateUpdater =
            AtomicIntegerFieldUpdater.newUpdater(BlockingInterruptHandler.class, "_state" + "$volatile");

    public static final AtomicIntegerFieldUpdater getStateUpdater() {
        return stateUpdater;
    }

    public final void attachHandle(kotlinx.coroutines.Job parent) {
        // The handle is kept so that cancel can unregister this node from the job.
        handle = kotlinx.coroutines.JobKt.invokeOnCompletion(parent, true, this);
        int i;
        do {
            i = getStateUpdater().get(this);
            // States 2 and 3 mean invoke already ran, so there is nothing left to do. State 1
            // means cancel ran before attach, and that case throws.
            if (i != 0) {
                if (i != 2 && i != 3) {
                    throwIllegalState(i);
                    throw new KotlinNothingValueException();
                }
                return;
            }
        } while (!getStateUpdater().compareAndSet(this, i, 0));
    }

    @Override
    public boolean getOnCancelling() {
        // Makes the job call invoke as soon as it starts cancelling, rather than at final
        // completion.
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        int i;
        do {
            i = getStateUpdater().get(this);
            // Any non-zero state means cancel or an earlier invoke already won, so a repeated
            // signal is ignored.
            if (i != 0) {
                if (i != 1 && i != 2 && i != 3) {
                    throwIllegalState(i);
                    throw new KotlinNothingValueException();
                }
                return;
            }
        } while (!getStateUpdater().compareAndSet(this, i, 2));
        owner.interrupt();
        // State 3 tells cancel that the interrupt has been delivered and its flag is ready to be
        // cleared.
        getStateUpdater().set(this, 3);
    }

    public final void cancel() {
        while (true) {
            int i = getStateUpdater().get(this);
            if (i != 0) {
                // In state 2 the loop spins, reading again until invoke publishes 3.
                if (i != 2) {
                    if (i != 3) {
                        throwIllegalState(i);
                        throw new KotlinNothingValueException();
                    }
                    //  clear the interrupt set by onCancelled
                    Thread.interrupted();
                    return;
                }
            } else if (getStateUpdater().compareAndSet(this, i, 1)) {
                kotlinx.coroutines.DisposableHandle obj = this.handle;
                if (obj != null) {
                    obj.dispose();
                }
                return;
            }
        }
    }

    /**
     * Always throws. The Void return type only lets callers follow the call with a throw, so the
     * compiler knows the branch ends.
     */
    public final Void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }
}
