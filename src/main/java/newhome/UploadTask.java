package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * uploadId is the only field allowed to be null. equals and hashCode cover all four fields.
 */
public final class UploadTask {
    public final UploadModel model;
    public final UploadState state;
    public final String uploadId;
    public final UploadTotalProgress totalProgress;
    
    public UploadTask(UploadModel model, UploadState state, String uploadId, UploadTotalProgress totalProgress) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(totalProgress, "totalProgress");
        this.model = model;
        this.state = state;
        this.uploadId = uploadId;
        this.totalProgress = totalProgress;
    }

    /**
     * Mask bits select defaults: 2 gives Pending, 4 gives a null uploadId, and 8 derives progress
     * from the resulting state, so Pending gives the model's initial progress. model has no
     * default.
     */
    public UploadTask(UploadModel model, UploadState state, String uploadId, UploadTotalProgress totalProgress, int mask, DefaultConstructorMarker marker) {
        this(model,
                (mask & 2) != 0 ? UploadState.Pending.INSTANCE : state,
                (mask & 4) != 0 ? null : uploadId,
                (mask & 8) != 0
                        ? defaultTotalProgress(model, (mask & 2) != 0 ? UploadState.Pending.INSTANCE : state)
                        : totalProgress);
    }

    // Progress carried by an uploading state, otherwise the model's initial progress
    private static UploadTotalProgress defaultTotalProgress(UploadModel model, UploadState state) {
        UploadState.Uploading uploading = state instanceof UploadState.Uploading ? (UploadState.Uploading) state : null;
        if (uploading != null) {
            UploadTotalProgress progress = uploading.getTotalProgress();
            if (progress != null) {
                return progress;
            }
        }
        return UploadTotalProgressKt.initialProgress(model);
    }
    
    public final UploadModel getModel() {
        return this.model;
    }
    
    public final UploadState getState() {
        return this.state;
    }
    
    /**
     * This reads the model, not uploadId, so it works while uploadId is still null.
     */
    public final String getModelId() {
        return this.model.getTransId();
    }
    
    public final boolean isFinished() {
        return this.state instanceof UploadState.Finished;
    }
    
    public final UploadTotalProgress getTotalProgress() {
        return this.totalProgress;
    }
    
    public final UploadTask copy(UploadModel model, UploadState state, String uploadId, UploadTotalProgress totalProgress) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(totalProgress, "totalProgress");
        return new UploadTask(model, state, uploadId, totalProgress);
    }
    
    /**
     * A set bit keeps the task's own field: 1 model, 2 state, 4 uploadId, 8 progress. Progress is
     * not re-derived when only the state changes.
     */
    public static UploadTask copy$default(UploadTask task, UploadModel model, UploadState state, String uploadId, UploadTotalProgress totalProgress, int mask, Object marker) {
        if ((mask & 1) != 0) {
            model = task.model;
        }
        if ((mask & 2) != 0) {
            state = task.state;
        }
        if ((mask & 4) != 0) {
            uploadId = task.uploadId;
        }
        if ((mask & 8) != 0) {
            totalProgress = task.totalProgress;
        }
        return task.copy(model, state, uploadId, totalProgress);
    }
    
    @Override
    public String toString() {
        return "UploadTask(model=" + this.model + ", state=" + this.state + ", uploadId=" + this.uploadId + ", totalProgress=" + this.totalProgress + ")";
    }
    
    @Override
    public int hashCode() {
        int result = (this.model.hashCode() * 31 + this.state.hashCode()) * 31;
        String id = this.uploadId;
        int idHash;
        if (id == null) {
            idHash = 0;
        }
        else {
            idHash = id.hashCode();
        }
        // A null uploadId contributes 0 to the hash.
        return (idHash + result) * 31 + this.totalProgress.hashCode();
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof UploadTask)) {
            return false;
        }
        else {
            UploadTask that = (UploadTask)other;
            return Intrinsics.areEqual(this.model, that.model) ? (Intrinsics.areEqual(this.state, that.state) ? (Intrinsics.areEqual(this.uploadId, that.uploadId) ? Intrinsics.areEqual(this.totalProgress, that.totalProgress) : false) : false) : false;
        }
    }
}
