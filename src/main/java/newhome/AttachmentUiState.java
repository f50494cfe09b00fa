package newhome;

import cn.evterel.app.feature.edit.ui.screen.EditAttachmentUploadStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUiState {
    public final int category;
    public final Long fsId;
    public final int isDir;
    public final String mtime;
    public final String path;
    public final float progress;
    public final String remotePath;
    public final EditAttachmentUploadStatus status;
    public final String md5;
    public final long size;
    public final String sessionId;

    // Bits of mask mark the arguments that take their default value.
    public AttachmentUiState(EditAttachmentUploadStatus status, float progress, Long fsId, String remotePath, String md5, int category, int isDir, String mtime, String path, long size, String sessionId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 1 is never read, because status has no default and must always be passed. The
        // defaults are progress 0.0, category, isDir and size 0, mtime the empty string, and null
        // for the other nullable fields.
        this(status, (mask & 2) != 0 ? 0.0f : progress, (mask & 4) != 0 ? null : fsId, (mask & 8) != 0 ? null : remotePath, (mask & 16) != 0 ? null : md5, (mask & 32) != 0 ? 0 : category, (mask & 64) == 0 ? isDir : 0, (mask & 128) != 0 ? "" : mtime, (mask & 256) == 0 ? path : null, (mask & 512) != 0 ? 0L : size, (mask & 1024) == 0 ? sessionId : null);
    }

    public final AttachmentUiState copy(EditAttachmentUploadStatus status, float progress, Long fsId, String remotePath, String md5, int category, int isDir, String mtime, String path, long size, String sessionId) {
        // status and mtime must be non-null; every other reference argument may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(mtime, "mtime");
        return new AttachmentUiState(status, progress, fsId, remotePath, md5, category, isDir, mtime, path, size, sessionId);
    }

    public final int getCategory() {
        return this.category;
    }

    public final Long getFsId() {
        return this.fsId;
    }

    public final String getRemotePath() {
        return this.remotePath;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final EditAttachmentUploadStatus getStatus() {
        return this.status;
    }

    public static AttachmentUiState copy$default(AttachmentUiState state, EditAttachmentUploadStatus status, float progress, Long fsId, String remotePath, String md5, int category, int isDir, String mtime, String path, long size, String sessionId, int mask, Object unused) {
        // A set bit keeps the current value from state in place of the argument. For example, mask
        // 2045 (all eleven bits except 2) copies everything but progress.
        return state.copy((mask & 1) != 0 ? state.status : status, (mask & 2) != 0 ? state.progress : progress, (mask & 4) != 0 ? state.fsId : fsId, (mask & 8) != 0 ? state.remotePath : remotePath, (mask & 16) != 0 ? state.md5 : md5, (mask & 32) != 0 ? state.category : category, (mask & 64) != 0 ? state.isDir : isDir, (mask & 128) != 0 ? state.mtime : mtime, (mask & 256) != 0 ? state.path : path, (mask & 512) != 0 ? state.size : size, (mask & 1024) != 0 ? state.sessionId : sessionId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentUiState)) {
            return false;
        }
        AttachmentUiState attachmentUiState = (AttachmentUiState) other;
        // status is compared by identity. Float.compare treats NaN as equal to NaN but 0.0f and
        // -0.0f as different, unlike ==.
        return this.status == attachmentUiState.status && Float.compare(this.progress, attachmentUiState.progress) == 0 && Intrinsics.areEqual(this.fsId, attachmentUiState.fsId) && Intrinsics.areEqual(this.remotePath, attachmentUiState.remotePath) && Intrinsics.areEqual(this.md5, attachmentUiState.md5) && this.category == attachmentUiState.category && this.isDir == attachmentUiState.isDir && Intrinsics.areEqual(this.mtime, attachmentUiState.mtime) && Intrinsics.areEqual(this.path, attachmentUiState.path) && this.size == attachmentUiState.size && Intrinsics.areEqual(this.sessionId, attachmentUiState.sessionId);
    }

    @Override
    public int hashCode() {
        // Covers the same eleven fields as equals, with null counting as 0. Float.hashCode agrees
        // with Float.compare on NaN and signed zero.
        int hashCode = ((this.status.hashCode() * 31) + Float.hashCode(this.progress)) * 31;
        Long fsId = this.fsId;
        int hashCode2 = (hashCode + (fsId == null ? 0 : fsId.hashCode())) * 31;
        String remotePath = this.remotePath;
        int hashCode3 = (hashCode2 + (remotePath == null ? 0 : remotePath.hashCode())) * 31;
        String md5 = this.md5;
        int hashCode4 = (((((((hashCode3 + (md5 == null ? 0 : md5.hashCode())) * 31) + Integer.hashCode(this.category)) * 31) + Integer.hashCode(this.isDir)) * 31) + this.mtime.hashCode()) * 31;
        String path = this.path;
        int hashCode5 = ((hashCode4 + (path == null ? 0 : path.hashCode())) * 31) + Long.hashCode(this.size);
        String sessionId = this.sessionId;
        return (hashCode5 * 31) + (sessionId != null ? sessionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints EditAttachmentUploadState, not the class name.
        return "EditAttachmentUploadState(status=" + this.status + ", progress=" + this.progress + ", fsId=" + this.fsId + ", remotePath=" + this.remotePath + ", md5=" + this.md5 + ", category=" + this.category + ", isDir=" + this.isDir + ", mtime=" + this.mtime + ", path=" + this.path + ", size=" + this.size + ", sessionId=" + this.sessionId + ")";
    }

    public AttachmentUiState(EditAttachmentUploadStatus status, float progress, Long fsId, String remotePath, String md5, int category, int isDir, String mtime, String path, long size, String sessionId) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(mtime, "mtime");
        this.status = status;
        this.progress = progress;
        this.fsId = fsId;
        this.remotePath = remotePath;
        this.md5 = md5;
        this.category = category;
        this.isDir = isDir;
        this.mtime = mtime;
        this.path = path;
        this.size = size;
        this.sessionId = sessionId;
    }
}
