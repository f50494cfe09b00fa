/*
 * An immutable pair of processed and total byte counts with value equality and copy helpers.
 * copy$default fills each masked argument from the source object, and reset uses it to build a
 * completed copy.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadTotalProgress {
    public final long processedBytes;
    public final long totalBytes;

    /**
     * Bit 1 keeps the source's processedBytes and bit 2 keeps its totalBytes; an unset bit uses
     * the passed argument. The trailing Object is not read.
     */
    public static UploadTotalProgress copy$default(UploadTotalProgress progress, long processedBytes, long totalBytes, int i, Object obj) {
        if ((i & 1) != 0) {
            processedBytes = progress.processedBytes;
        }
        if ((i & 2) != 0) {
            totalBytes = progress.totalBytes;
        }
        return progress.copy(processedBytes, totalBytes);
    }

    public final UploadTotalProgress copy(long processedBytes, long totalBytes) {
        return new UploadTotalProgress(processedBytes, totalBytes);
    }

    // Returns a copy whose processed byte count equals the total.
    public final UploadTotalProgress reset() {
        // Mask 2 keeps totalBytes and discards the 0L argument, while processedBytes takes
        // totalBytes, so (40, 100) becomes (100, 100).
        return copy$default(this, this.totalBytes, 0L, 2, null);
    }

    public final long getProcessedBytes() {
        return this.processedBytes;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public int hashCode() {
        return (Long.hashCode(this.processedBytes) * 31) + Long.hashCode(this.totalBytes);
    }

    public String toString() {
        return "UploadTotalProgress(processedBytes=" + this.processedBytes + ", totalBytes=" + this.totalBytes + ")";
    }

    public UploadTotalProgress(long processedBytes, long totalBytes) {
        this.processedBytes = processedBytes;
        this.totalBytes = totalBytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadTotalProgress)) {
            return false;
        }
        UploadTotalProgress that = (UploadTotalProgress) other;
        return this.processedBytes == that.processedBytes && this.totalBytes == that.totalBytes;
    }

    public UploadTotalProgress(long processedBytes, long totalBytes, int i, DefaultConstructorMarker marker) {
        // Each set mask bit replaces its argument with 0, so mask 3 gives (0, 0) whatever was
        // passed.
        this((i & 1) != 0 ? 0L : processedBytes, (i & 2) != 0 ? 0L : totalBytes);
    }
}
