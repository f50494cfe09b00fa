package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Byte progress of an upload: bytes processed so far and the total.
 */
public final class UploadTotalProgress {
    public final long processedBytes;
    public final long totalBytes;

    /**
     * Bit 1 keeps processedBytes and bit 2 keeps totalBytes; a set bit ignores the matching
     * argument.
     */
    public static UploadTotalProgress copy$default(UploadTotalProgress uploadTotalProgress, long j, long j2, int i, Object obj) {
        if ((i & 1) != 0) {
            j = uploadTotalProgress.processedBytes;
        }
        if ((i & 2) != 0) {
            j2 = uploadTotalProgress.totalBytes;
        }
        return uploadTotalProgress.copy(j, j2);
    }

    public final UploadTotalProgress copy(long j, long j2) {
        return new UploadTotalProgress(j, j2);
    }

    // Returns a copy whose processed byte count equals the total.
    public final UploadTotalProgress reset() {
        // Mask 2 keeps totalBytes, so the 0L passed is ignored. For example, (40, 100) becomes
        // (100, 100).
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

    public UploadTotalProgress(long j, long j2) {
        this.processedBytes = j;
        this.totalBytes = j2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadTotalProgress)) {
            return false;
        }
        UploadTotalProgress uploadTotalProgress = (UploadTotalProgress) obj;
        return this.processedBytes == uploadTotalProgress.processedBytes && this.totalBytes == uploadTotalProgress.totalBytes;
    }

    public UploadTotalProgress(long j, long j2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Omitted arguments default to 0.
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? 0L : j2);
    }
}
