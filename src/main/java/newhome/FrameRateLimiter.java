package newhome;

import java.util.ArrayList;
import java.util.List;

public class FrameRateLimiter {
    public int carry;
    public float fps;
    public int holdCount;
    public int skipCount;
    public List<Long> timestamps = new ArrayList();

    public FrameRateLimiter() {
        this.fps = 0.0f;
        this.carry = 0;
        this.holdCount = 0;
        this.skipCount = 0;
    }

    /**
     * Argument targetFps is the target rate and must be above zero. When the excess over the target is
     * under half the rounded rate, this returns true about once every rate/excess calls. For
     * example, 31 against 24 gives an excess of 7, every 4th call, and a carry of -1. Otherwise it
     * returns true excess/targetFps times and then false, so 60 against 20 gives true, true, false.
     */
    public boolean shouldStep(int targetFps) {
        updateFps();
        if (this.fps <= 0.0f) {
            return false;
        }
        int roundedFps = (int) (this.fps + 0.5f);
        if (roundedFps <= targetFps) {
            return false;
        }
        int excess = (this.carry + roundedFps) - targetFps;
        if (excess < 0) {
            this.carry = 0;
            excess = 0;
        }
        if (excess > 0 && excess * 2 < roundedFps) {
            if (this.holdCount > 0) {
                this.holdCount = 0;
                return true;
            }
            int stepInterval = roundedFps / excess;
            if (this.skipCount >= stepInterval) {
                this.carry = (roundedFps % excess) / (-3);
                this.skipCount = 1;
                return true;
            }
            this.skipCount++;
            return false;
        }
        this.skipCount = 0;
        int holdLimit = excess / targetFps;
        if (this.holdCount < holdLimit) {
            this.holdCount++;
            return true;
        }
        this.carry = excess % targetFps;
        this.holdCount = 0;
        return false;
    }

    // Estimates the current rate from the timestamps of the last two seconds.
    public final void updateFps() {
        long currentTimeMillis = System.currentTimeMillis();
        this.timestamps.add(Long.valueOf(currentTimeMillis));
        long millisPerSecond = 1000;
        long oldest = this.timestamps.get(0).longValue();
        boolean trimming = true;
        while (trimming && currentTimeMillis - oldest > 2000) {
            this.timestamps.remove(0);
            if (this.timestamps.size() > 0) {
                oldest = this.timestamps.get(0).longValue();
            } else {
                trimming = false;
            }
        }
        if (this.timestamps.size() > 1) {
            long span = currentTimeMillis - oldest;
            this.fps = 1.0f;
            if (span > 0) {
                // This counts stamps, not gaps between them: 61 stamps over 2000 ms give 30.5.
                this.fps = (this.timestamps.size() * ((float) millisPerSecond)) / ((float) span);
            }
        } else {
            this.fps = 1.0f;
        }
    }
}
