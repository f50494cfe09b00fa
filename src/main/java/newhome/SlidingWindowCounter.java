/*
 * Counts values over a sliding window of whole seconds, using a ring of per-second buckets and a
 * running sum. record adds to the bucket for a given second, and rate returns the sum times scale,
 * rounded. Both call advance first so that buckets outside the window are cleared. head indexes
 * the bucket of windowStart.
 */
package newhome;

public class SlidingWindowCounter {
    public final long[] buckets;
    public int head;
    public final float scale;
    public long sum;
    public long windowStart;

    public SlidingWindowCounter(int windowSeconds, float scale) {
        // Holds one more bucket than the window has seconds; for example, windowSeconds 10 gives
        // 11 buckets.
        this.buckets = new long[windowSeconds + 1];
        // scale is divided by windowSeconds; for example, scale 60 over 10 seconds makes each
        // counted unit add 6 to rate.
        this.scale = scale / (this.buckets.length - 1);
    }

    // Clears buckets that left the window; stops early once the running sum reaches zero.
    public final synchronized void advance(long nowSec) {
        // The oldest second still inside the window; for example, with 11 buckets and nowSec 100
        // it is 90.
        long targetStart = (nowSec - this.buckets.length) + 1;
        if (targetStart <= this.windowStart) {
            return;
        }
        while (this.windowStart < targetStart) {
            long[] slots = this.buckets;
            int index = this.head;
            long remaining = this.sum - slots[index];
            this.sum = remaining;
            slots[index] = 0;
            int next = index + 1;
            this.head = next;
            if (next >= slots.length) {
                this.head = 0;
            }
            this.windowStart++;
            if (remaining == 0) {
                break;
            }
        }
        // After an early break every bucket is zero, so the window can jump straight to
        // targetStart.
        this.windowStart = targetStart;
    }

    public long rate(long nowSec) {
        advance(nowSec);
        // Adding 0.5f before truncating rounds non-negative results to nearest; for example, sum 7
        // times scale 0.5 gives 3.5 + 0.5, which is 4.
        return ((long) ((this.sum * this.scale) + 0.5f));
    }

    public void record(int value, long nowSec) {
        // Seconds older than the window start are dropped before the lock is taken.
        if (nowSec < this.windowStart) {
            return;
        }
        synchronized (this) {
            advance(nowSec);
            // The bucket lies (nowSec - windowStart) places after head, wrapped once; for example,
            // head 9, offset 5 and length 11 give 14 - 11 = 3.
            int index = this.head + ((int) (nowSec - this.windowStart));
            long[] slots = this.buckets;
            if (index >= slots.length) {
                index -= slots.length;
            }
            slots[index] = slots[index] + value;
            this.sum += value;
        }
    }
}
