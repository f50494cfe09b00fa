/*
 * Counts references with an atomic counter and runs a callback when the count falls to zero.
 */
package newhome;

import java.util.concurrent.atomic.AtomicInteger;

public class RefCounted {
    /**
     * Starts at 1, so the creator holds the first reference.
     */
    public final AtomicInteger refCount = new AtomicInteger(1);
    public final Runnable onRelease;

    public RefCounted(Runnable onRelease) {
        this.onRelease = onRelease;
    }

    public int retain() {
        int count = this.refCount.incrementAndGet();
        // A result under 2 means the count was already 0 or lower, so the object was released.
        if (count < 2) {
            throw new IllegalStateException("retain() called on an object with refcount < 1");
        }
        return count;
    }

    public int release() {
        int count = this.refCount.decrementAndGet();
        if (count < 0) {
            throw new IllegalStateException("release() called on an object with refcount < 1");
        }
        // Only the release that takes the count from 1 to 0 runs onRelease.
        if (count == 0) {
            Runnable runnable = this.onRelease;
            if (runnable != null) {
                runnable.run();
            }
        }
        return count;
    }
}
