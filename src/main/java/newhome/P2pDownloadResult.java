/*
 * Holds a finished P2P download's task id and local file path. Equality, hashing and text all use
 * both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class P2pDownloadResult {
    public final String localPath;
    public final long taskId;

    public P2pDownloadResult(long taskId, String localPath) {
        // A null path throws here, so localPath is never null afterwards.
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        this.taskId = taskId;
        this.localPath = localPath;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof P2pDownloadResult)) {
            return false;
        }
        P2pDownloadResult other = (P2pDownloadResult) obj;
        if (this.taskId != other.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPath, other.localPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, taskId 5 and path "a" (hash 97) give 5 * 31 + 97 = 252.
        return Long.hashCode(this.taskId) * 31 + this.localPath.hashCode();
    }

    @Override
    public String toString() {
        // The text is labelled DownloadResult, not P2pDownloadResult.
        return "DownloadResult(taskId=" + this.taskId + ", localPath=" + this.localPath + ")";
    }
}
