/*
 * An immutable record of one file download: its transaction id, file id, size, status and whether
 * a cache lookup is still pending. Tasks compare and hash by all five fields, so a task with a
 * changed status is a different value. New versions come from copy, which builds a fresh task.
 * copy$default and the mask constructor fill omitted arguments by bit mask, either from an
 * existing task or from fixed defaults.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileDownloadTask {

    public final String fileId;
    public final long fileSize;
    public final boolean isCacheLookupPending;

    /**
     * isFailed reads only this field: it is true just for the Finished.Failed status.
     */
    public final DownloadStatus state;

    public final String transId;

    public FileDownloadTask(String transId, String fid, long fileSize, DownloadStatus state, boolean cacheLookupPending) {
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(fid, "fid");
        Intrinsics.checkNotNullParameter(state, "state");
        this.transId = transId;
        this.fileId = fid;
        this.fileSize = fileSize;
        this.state = state;
        this.isCacheLookupPending = cacheLookupPending;
    }

    /**
     * Each set bit keeps this task's own value instead of the given argument: 1 transId, 2 fid, 4
     * fileSize, 8 state, 16 cacheLookupPending. For example, mask 24 (8|16) keeps the state and
     * the flag but takes the given transId, fid and size.
     */
    public static FileDownloadTask copy$default(FileDownloadTask downloadTask2, String transId, String fid, long fileSize, DownloadStatus state, boolean cacheLookupPending, int mask, Object marker) {
        if ((mask & 1) != 0) {
            transId = downloadTask2.transId;
        }
        if ((mask & 2) != 0) {
            fid = downloadTask2.fileId;
        }
        String newFid = fid;
        if ((mask & 4) != 0) {
            fileSize = downloadTask2.fileSize;
        }
        long newFileSize = fileSize;
        if ((mask & 8) != 0) {
            state = downloadTask2.state;
        }
        DownloadStatus newState = state;
        if ((mask & 16) != 0) {
            cacheLookupPending = downloadTask2.isCacheLookupPending;
        }
        return downloadTask2.copy(transId, newFid, newFileSize, newState, cacheLookupPending);
    }

    /**
     * A null transId, fid or state throws here before any task is built; fileSize and the flag are
     * primitives and need no check.
     */
    public final FileDownloadTask copy(String transId, String fid, long fileSize, DownloadStatus state, boolean cacheLookupPending) {
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(fid, "fid");
        Intrinsics.checkNotNullParameter(state, "state");
        return new FileDownloadTask(transId, fid, fileSize, state, cacheLookupPending);
    }

    public final DownloadStatus getState() {
        return this.state;
    }

    public final String getTransId() {
        return this.transId;
    }

    /**
     * All five fields are mixed with factor 31 in the same order that equals compares them, so
     * equal tasks always hash equal.
     */
    public int hashCode() {
        return (((((((this.transId.hashCode() * 31) + this.fileId.hashCode()) * 31) + Long.hashCode(this.fileSize)) * 31) + this.state.hashCode()) * 31) + Boolean.hashCode(this.isCacheLookupPending);
    }

    public final boolean isCacheLookupPending() {
        return this.isCacheLookupPending;
    }

    public String toString() {
        String transId = this.transId;
        String fid = this.fileId;
        long fileSize = this.fileSize;
        DownloadStatus state = this.state;
        boolean cacheLookupPending = this.isCacheLookupPending;
        return "DownloadTask(transId=" + transId + ", fid=" + fid + ", fileSize=" + fileSize + ", state=" + state + ", isCacheLookupPending=" + cacheLookupPending + ")";
    }

    /**
     * Bit 8 replaces the given state with Queued and bit 16 replaces the flag with false; transId,
     * fid and fileSize always pass through. For example, mask 24 yields a queued task with no
     * cache lookup pending.
     */
    public FileDownloadTask(String transId, String fid, long fileSize, DownloadStatus state, boolean cacheLookupPending, int mask, DefaultConstructorMarker marker) {
        this(transId, fid, fileSize, (mask & 8) != 0 ? DownloadStatus.Queued.INSTANCE : state, (mask & 16) != 0 ? false : cacheLookupPending);
    }

    public final boolean isFailed() {
        return this.state instanceof DownloadStatus.Finished.Failed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDownloadTask)) {
            return false;
        }
        FileDownloadTask downloadTask2 = (FileDownloadTask) obj;
        // The state is compared with equals rather than identity, so two separately built but
        // equal statuses still match.
        return Intrinsics.areEqual(this.transId, downloadTask2.transId) && Intrinsics.areEqual(this.fileId, downloadTask2.fileId) && this.fileSize == downloadTask2.fileSize && Intrinsics.areEqual(this.state, downloadTask2.state) && this.isCacheLookupPending == downloadTask2.isCacheLookupPending;
    }
}
