/*
 * Holds an immutable snapshot of one task's transfer state: byte counts, speed, two error codes
 * and a finished flag. Instances compare by value over all seven fields, and equals and hashCode
 * cover the same fields in the same order.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadProgress {

    public final long downloadedBytes;
    public final long speedBytesPerSecond;

    public final long taskId;

    public final long totalBytes;
    /**
     * errorCode, pcsErrorCode and isFinished have no getters and are read through these public
     * fields.
     */
    public final int errorCode;
    public final int pcsErrorCode;
    public final boolean isFinished;

    /**
     * Stores the arguments as given with no range checks, so negative counts or downloadedBytes
     * above totalBytes are kept unchanged.
     */
    public DownloadProgress(long taskId, long downloadedBytes, long totalBytes, long speedBytesPerSecond, int errorCode, int pcsErrorCode, boolean isFinished) {
        super();
        this.taskId = taskId;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.speedBytesPerSecond = speedBytesPerSecond;
        this.errorCode = errorCode;
        this.pcsErrorCode = pcsErrorCode;
        this.isFinished = isFinished;
    }

    // Each set bit of defaultsMask replaces the matching optional argument with its default value.
    public DownloadProgress(long taskId, long downloadedBytes, long totalBytes, long speedBytesPerSecond, int errorCode, int pcsErrorCode, boolean isFinished, int defaultsMask, DefaultConstructorMarker marker) {
        // Only the last three parameters can default: for example, defaultsMask 0x30 resets
        // errorCode and pcsErrorCode to 0 but keeps the passed isFinished; the four long values
        // are always taken as passed.
        this(taskId, downloadedBytes, totalBytes, speedBytesPerSecond, (defaultsMask & 0x10) != 0 ? 0 : errorCode,
                (defaultsMask & 0x20) != 0 ? 0 : pcsErrorCode, (defaultsMask & 0x40) != 0 ? false : isFinished);
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final long getDownloadedBytes() {
        return this.downloadedBytes;
    }

    public final long getSpeedBytesPerSecond() {
        return this.speedBytesPerSecond;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    // ================= equals/hashCode/toString =================

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress o = (DownloadProgress) other;
        // Only primitives are compared, so null needs no handling beyond the instanceof check,
        // which already rejects it.
        if (this.taskId != o.taskId) {
            return false;
        }
        if (this.downloadedBytes != o.downloadedBytes) {
            return false;
        }
        if (this.totalBytes != o.totalBytes) {
            return false;
        }
        if (this.speedBytesPerSecond != o.speedBytesPerSecond) {
            return false;
        }
        int value = this.errorCode;
        int otherValue = o.errorCode;
        if (value != otherValue) {
            return false;
        }
        value = this.pcsErrorCode;
        otherValue = o.pcsErrorCode;
        if (value != otherValue) {
            return false;
        }
        if (this.isFinished != o.isFinished) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash;
        // Long.hashCode folds each 64-bit value to an int by XORing its two halves before the
        // multiply-by-31 accumulation, which follows the order of equals.
        int result = Long.hashCode(this.taskId);
        result = 31 * result + Long.hashCode(this.downloadedBytes);
        result = 31 * result + Long.hashCode(this.totalBytes);
        result = 31 * result + Long.hashCode(this.speedBytesPerSecond);
        result = 31 * result + Integer.hashCode(this.errorCode);
        result = 31 * result + Integer.hashCode(this.pcsErrorCode);
        hash = 31 * result + Boolean.hashCode(this.isFinished);
        return hash;
    }

    @Override
    public String toString() {
        return "DownloadProgress(taskId=" + this.taskId + ", downloadedBytes=" + this.downloadedBytes + ", totalBytes=" + this.totalBytes + ", speedBytesPerSecond=" + this.speedBytesPerSecond + ", errorCode=" + this.errorCode + ", pcsErrorCode=" + this.pcsErrorCode + ", isFinished=" + this.isFinished + ")";
    }
}
