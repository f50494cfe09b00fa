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
     * Argument i is the target rate and must be above zero. When the excess over the target is
     * under half the rounded rate, this returns true about once every rate/excess calls. For
     * example, 31 against 24 gives an excess of 7, every 4th call, and a carry of -1. Otherwise it
     * returns true excess/i times and then false, so 60 against 20 gives true, true, false.
     */
    public boolean shouldStep(int i) {
        updateFps();
        if (this.fps <= 0.0f) {
            return false;
        }
        int i2 = (int) (this.fps + 0.5f);
        if (i2 <= i) {
            return false;
        }
        int i3 = (this.carry + i2) - i;
        if (i3 < 0) {
            this.carry = 0;
            i3 = 0;
        }
        if (i3 > 0 && i3 * 2 < i2) {
            if (this.holdCount > 0) {
                this.holdCount = 0;
                return true;
            }
            int i4 = i2 / i3;
            if (this.skipCount >= i4) {
                this.carry = (i2 % i3) / (-3);
                this.skipCount = 1;
                return true;
            }
            this.skipCount++;
            return false;
        }
        this.skipCount = 0;
        int i5 = i3 / i;
        if (this.holdCount < i5) {
            this.holdCount++;
            return true;
        }
        this.carry = i3 % i;
        this.holdCount = 0;
        return false;
    }

    // Estimates the current rate from the timestamps of the last two seconds.
    public final void updateFps() {
        long currentTimeMillis = System.currentTimeMillis();
        this.timestamps.add(Long.valueOf(currentTimeMillis));
        long j = 1000;
        long longValue = this.timestamps.get(0).longValue();
        boolean z = true;
        while (z && currentTimeMillis - longValue > 2000) {
            this.timestamps.remove(0);
            if (this.timestamps.size() > 0) {
                longValue = this.timestamps.get(0).longValue();
            } else {
                z = false;
            }
        }
        if (this.timestamps.size() > 1) {
            long j2 = currentTimeMillis - longValue;
            this.fps = 1.0f;
            if (j2 > 0) {
                // This counts stamps, not gaps between them: 61 stamps over 2000 ms give 30.5.
                this.fps = (this.timestamps.size() * ((float) j)) / ((float) j2);
            }
        } else {
            this.fps = 1.0f;
        }
    }
}
