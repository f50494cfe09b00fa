/*
 * Fixed-window request counter: tryAcquire passes at most maxRequests calls per window of
 * windowSeconds and reports the rest as limited.
 */
package newhome;

public class RateLimiter
{
    public static final boolean DEBUG;
    public final int maxRequests;
    public final String name;
    public int requestCount;
    public final int windowSeconds;
    public long windowStartMillis;

    static {
        DEBUG = DebugConfig.enabled;
    }

    public RateLimiter(final String name, final int windowSeconds, final int maxRequests) {
        this.name = name;
        this.windowSeconds = windowSeconds;
        this.maxRequests = maxRequests;
    }

    /**
     * True only when the count equals maxRequests exactly; a zero count is never reported as
     * reached.
     */
    public boolean isLimitReached() {
        final int requestCount = this.requestCount;
        return requestCount != 0 && requestCount == this.maxRequests;
    }

    // Counts a request; returns true when the current window has already used up its requests.
    public boolean tryAcquire() {
        // A zero window or a zero limit turns limiting off: nothing is counted and every call
        // passes.
        if (this.windowSeconds == 0 || this.maxRequests == 0) {
            return false;
        }
        final long currentTimeMillis = System.currentTimeMillis();
        final long windowStartMillis = this.windowStartMillis;
        // Elapsed time is counted in whole seconds by integer division. A 60 s window therefore
        // still blocks at 60.999 s and resets at 61 s. With a limit of 3, a fourth call inside the
        // window returns true and is not counted.
        if (windowStartMillis != 0L && (currentTimeMillis - windowStartMillis) / 1000L <= this.windowSeconds && this.requestCount >= this.maxRequests) {
            return true;
        }
        if (this.windowStartMillis == 0L) {
            this.windowStartMillis = currentTimeMillis;
        }
        else if ((currentTimeMillis - this.windowStartMillis) / 1000L > this.windowSeconds) {
            this.windowStartMillis = currentTimeMillis;
            this.requestCount = 0;
        }
        ++this.requestCount;
        return false;
    }
}
