/*
 * Holds a process-wide registry, reached through getInstance, that maps int keys to pending
 * Callback2 objects and also keeps four independent atomic boolean flags. addPending stores a
 * callback under a free key and returns that key. The caller later passes the key to
 * removePending, which clears timeout messages queued on CallbackHandlerHolder under that key and
 * hands the callback back once. The map is only touched inside synchronized instance methods. The
 * flags rely on their own atomicity and are not guarded by that lock.
 */
package newhome;

import android.util.Pair;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AsyncCallbackRegistry {
    /**
     * Volatile so that a thread which sees a non-null value in the unlocked check of getInstance
     * also sees the fully constructed registry.
     */
    public static volatile AsyncCallbackRegistry instance = null;

    public final AtomicBoolean subscribedFlag = new AtomicBoolean(false);
    public final AtomicBoolean attachedFlag = new AtomicBoolean(false);
    public final AtomicBoolean releasedFlag = new AtomicBoolean(false);
    public final AtomicBoolean disposedFlag = new AtomicBoolean(false);
    public final HashMap<Integer, AppConstants.Callback2> pendingCallbacks = new HashMap<>();

    public static AsyncCallbackRegistry getInstance() {
        // The second check inside the lock stops two racing threads from each creating an
        // instance.
        if (instance == null) {
            synchronized (AsyncCallbackRegistry.class) {
                if (instance == null) {
                    instance = new AsyncCallbackRegistry();
                }
            }
        }
        return instance;
    }

    // The key starts at the lower 32 bits of the current time in milliseconds and is raised
    // until it is not already in use.
    public synchronized int addPending(AppConstants.Callback2 callback) {
        int key = (int) System.currentTimeMillis();
        // Example: if the cast gives 5000 and keys 5000 and 5001 are taken, the loop stops at
        // 5002. The cast can also yield a negative key, and incrementing past Integer.MAX_VALUE
        // wraps to Integer.MIN_VALUE.
        while (pendingCallbacks.containsKey(key)) {
            key++;
        }
        pendingCallbacks.put(key, callback);
        return key;
    }

    /**
     * Returns a Pair whose first element says whether the key was registered and whose second is
     * the removed callback, so a registered callback is handed out by at most one call.
     */
    public synchronized Pair removePending(int pendingKey) {
        if (!pendingCallbacks.containsKey(pendingKey)) {
            // An unknown key yields (false, null) and leaves any queued handler messages alone.
            return new Pair(false, null);
        }

        // Timeout messages queued on CallbackHandlerHolder under the same key are removed before
        // the callback is handed back.
        CallbackHandlerHolder.getInstance().removeMessages(pendingKey);
        AppConstants.Callback2 result = pendingCallbacks.get(pendingKey);
        pendingCallbacks.remove(pendingKey);
        return new Pair(true, result);
    }

    public void setSubscribedFlag(boolean flag) {
        subscribedFlag.set(flag);
    }

    /**
     * Returns true and stores update only if the flag currently equals expect; the other
     * compareAndSet methods follow the same pattern for their own flags.
     */
    public boolean compareAndSetSubscribedFlag(boolean expect, boolean update) {
        return subscribedFlag.compareAndSet(expect, update);
    }

    public void setAttachedFlag(boolean flag) {
        attachedFlag.set(flag);
    }

    /**
     * Reports attachedFlag, the same flag written by setAttachedFlag and
     * compareAndSetAttachedFlag.
     */
    public boolean isReadyFlag() {
        return attachedFlag.get();
    }

    public synchronized boolean hasPendingKey(int pendingKey) {
        return pendingCallbacks.containsKey(pendingKey);
    }

    public boolean compareAndSetAttachedFlag(boolean expect, boolean update) {
        return attachedFlag.compareAndSet(expect, update);
    }

    public void setReleasedFlag(boolean flag) {
        releasedFlag.set(flag);
    }

    /**
     * Reports releasedFlag, the same flag written by setReleasedFlag and
     * compareAndSetReleasedFlag.
     */
    public boolean isPausedFlag() {
        return releasedFlag.get();
    }

    public synchronized boolean hasPending(int pendingKey) {
        return pendingCallbacks.containsKey(pendingKey);
    }

    public boolean compareAndSetReleasedFlag(boolean expect, boolean update) {
        return releasedFlag.compareAndSet(expect, update);
    }

    public void setDisposedFlag(boolean flag) {
        disposedFlag.set(flag);
    }

    public boolean compareAndSetDisposedFlag(boolean expect, boolean update) {
        return disposedFlag.compareAndSet(expect, update);
    }
}
