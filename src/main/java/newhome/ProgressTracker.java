/*
 * Turns a stream of upload states into one combined progress value across three phases: preparing,
 * slicing and uploading. The total is lastBytes plus twice lastSize, where lastBytes is non-zero
 * only for album sources, so the preparing phase counts only for them. Each phase keeps its
 * highest reported position, clamped at zero and capped by its phase size, which keeps progress
 * from moving backwards when a state reports less than before. Sums saturate at Long.MAX_VALUE
 * instead of wrapping.
 */
package newhome;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ProgressTracker {

    /**
     * True when the model's source is an album. It decides whether preparing progress counts at
     * all.
     */
    public final boolean isLocalSource;
    public long lastBytes;
    public long lastSize;
    public long maxEnd;
    public long maxOffset;
    public long maxStart;

    /**
     * Adds the values, capping the result at Long.MAX_VALUE instead of overflowing. Example:
     * sumSaturated(Long.MAX_VALUE, 1) gives Long.MAX_VALUE. All callers here pass non-negative
     * values.
     */
    public final long sumSaturated(long... values) {
        long sum = 0;
        for (long value : values) {
            sum = (Long.MAX_VALUE - sum < value) ? Long.MAX_VALUE : sum + value;
        }
        return sum;
    }

    /**
     * Each state updates the size (when it reports a positive total) and the running maximum for
     * its phase, then the result is recomputed from scratch. Example: an album with 100 bytes
     * gives total 300. Preparing at 100 gives 100, Slicing at 50 gives 150, Uploading at 20 gives
     * 170.
     */
    public final UploadTotalProgress onState(UploadState.InProgress state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof UploadState.InProgress.Preparing) {
            UploadState.InProgress.Preparing preparing = (UploadState.InProgress.Preparing) state;
            // A non-positive total is treated as unknown, and the previous size is kept.
            if (preparing.getTotalBytes() > 0) {
                lastSize = preparing.getTotalBytes();
                if (this.isLocalSource) {
                    lastBytes = preparing.getTotalBytes();
                }
            }
            if (this.isLocalSource) {
                this.maxStart = Math.max(this.maxStart, RangesKt.coerceAtLeast(preparing.getProcessedBytes(), 0L));
            }
        } else if (state instanceof UploadState.InProgress.Slicing) {
            UploadState.InProgress.Slicing slicing = (UploadState.InProgress.Slicing) state;
            if (slicing.getTotalBytes() > 0) {
                lastSize = slicing.getTotalBytes();
            }
            this.maxEnd = Math.max(this.maxEnd, RangesKt.coerceAtLeast(slicing.getProcessedBytes(), 0L));
        } else {
            if (!(state instanceof UploadState.InProgress.Uploading)) {
                // Any InProgress subtype other than the three handled here is rejected with an
                // exception.
                throw new NoWhenBranchMatchedException();
            }
            UploadState.InProgress.Uploading uploading = (UploadState.InProgress.Uploading) state;
            if (uploading.getTotalBytes() > 0) {
                lastSize = uploading.getTotalBytes();
            }
            this.maxOffset = Math.max(this.maxOffset, RangesKt.coerceAtLeast(uploading.getUploadedBytes(), 0L));
        }
        long bytesBase = lastBytes;
        long sizeBase = lastSize;
        // lastSize is counted twice because slicing and uploading each span the full size.
        long total = sumSaturated(bytesBase, sizeBase, sizeBase);
        // Capping each phase maximum at its size stops one phase from contributing more than its
        // share when the size shrinks after a larger position was seen.
        long progress = sumSaturated(RangesKt.coerceAtMost(this.maxStart, lastBytes), RangesKt.coerceAtMost(this.maxEnd, lastSize), RangesKt.coerceAtMost(this.maxOffset, lastSize));
        return new UploadTotalProgress(progress, total);
    }

    public ProgressTracker(UploadModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.isLocalSource = model.getSource() instanceof UploadMediaSource.Album;
        model.getSource();
        // A negative model total is clamped to 0, which makes the initial total 0 until a state
        // reports a positive size.
        long totalBytes = RangesKt.coerceAtLeast(model.getTotalBytes(), 0L);
        this.lastSize = totalBytes;
        this.lastBytes = this.isLocalSource ? totalBytes : 0L;
    }
}
