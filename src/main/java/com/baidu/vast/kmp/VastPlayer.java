/*
 * Creates players. A caller makes a Builder from a VastPlayerContext, optionally sets a progress
 * interval in milliseconds, and calls build(), which passes both to the platform factory.
 */
package com.baidu.vast.kmp;

public final class VastPlayer {

    private static final long DEFAULT_PROGRESS_INTERVAL_MS = 500L;
    private static final long MIN_PROGRESS_INTERVAL_MS = 50L;
    public static final VastPlayer INSTANCE = new VastPlayer();

    private VastPlayer() {
    }

    public static final class Builder {
        private final VastPlayerContext context;
        private long progressIntervalMs;

        public Builder(VastPlayerContext context) {
            this.context = context;
            // The interval starts at 500 ms, the same value as DEFAULT_PROGRESS_INTERVAL_MS.
            this.progressIntervalMs = 500L;
        }

        // Intervals below the minimum are raised to it.
        public final Builder setProgressIntervalMs(long intervalMs) {
            // For example, 20 becomes 50, while 50 and 1000 pass through unchanged, and any
            // negative value also becomes 50.
            this.progressIntervalMs = intervalMs < VastPlayer.MIN_PROGRESS_INTERVAL_MS ? VastPlayer.MIN_PROGRESS_INTERVAL_MS : intervalMs;
            return this;
        }

        public final Player build() {
            // Each call constructs a fresh Player from the current context and interval, so one
            // Builder can produce several independent players.
            return VastPlayerContext_androidKt.createPlatformPlayer(this.context, this.progressIntervalMs);
        }
    }
}
