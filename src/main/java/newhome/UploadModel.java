package newhome;

import cn.evterel.app.feature.common.upload.model.UploadType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable upload description. equals and hashCode cover all seven fields.
 */
public final class UploadModel {
    public final String fileName;
    public final Integer fromType;
    public final String sessionId;
    public final MediaSource source;
    public final String targetDir;
    public final long totalBytes;
    public final String transId;

    /**
     * Each set bit keeps this model's current value: 1 transId, 2 source, 4 fileName, 8 targetDir,
     * 16 totalBytes, 32 fromType, 64 sessionId. For example, mask 126 replaces only transId.
     */
    public static UploadModel copy$default(UploadModel uploadModel, String transId, MediaSource source, String fileName, String targetDir, long totalBytes, Integer fromType, String sessionId, int mask, Object handler) {
        if ((mask & 1) != 0) {
            transId = uploadModel.transId;
        }
        if ((mask & 2) != 0) {
            source = uploadModel.source;
        }
        if ((mask & 4) != 0) {
            fileName = uploadModel.fileName;
        }
        if ((mask & 8) != 0) {
            targetDir = uploadModel.targetDir;
        }
        if ((mask & 16) != 0) {
            totalBytes = uploadModel.totalBytes;
        }
        if ((mask & 32) != 0) {
            fromType = uploadModel.fromType;
        }
        if ((mask & 64) != 0) {
            sessionId = uploadModel.sessionId;
        }
        return uploadModel.copy(transId, source, fileName, targetDir, totalBytes, fromType, sessionId);
    }

    /**
     * transId, source, fileName and targetDir must be non-null. fromType and sessionId may be
     * null.
     */
    public final UploadModel copy(String transId, MediaSource source, String fileName, String targetDir, long totalBytes, Integer fromType, String sessionId) {
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(targetDir, "targetDir");
        return new UploadModel(transId, source, fileName, targetDir, totalBytes, fromType, sessionId);
    }

    public String toString() {
        return "UploadModel(transId=" + this.transId + ", source=" + this.source + ", fileName=" + this.fileName + ", targetDir=" + this.targetDir + ", totalBytes=" + this.totalBytes + ", fromType=" + this.fromType + ", sessionId=" + this.sessionId + ")";
    }

    public int hashCode() {
        // Fields are folded in the same order that equals compares them. A null fromType or
        // sessionId contributes 0.
        int hash = ((((((((this.transId.hashCode() * 31) + this.source.hashCode()) * 31) + this.fileName.hashCode()) * 31) + this.targetDir.hashCode()) * 31) + Long.hashCode(this.totalBytes)) * 31;
        Integer fromType = this.fromType;
        int hashWithFromType = (hash + (fromType == null ? 0 : fromType.hashCode())) * 31;
        String sessionId = this.sessionId;
        return hashWithFromType + (sessionId != null ? sessionId.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadModel)) {
            return false;
        }
        UploadModel uploadModel = (UploadModel) other;
        return Intrinsics.areEqual(this.transId, uploadModel.transId) && Intrinsics.areEqual(this.source, uploadModel.source) && Intrinsics.areEqual(this.fileName, uploadModel.fileName) && Intrinsics.areEqual(this.targetDir, uploadModel.targetDir) && this.totalBytes == uploadModel.totalBytes && Intrinsics.areEqual(this.fromType, uploadModel.fromType) && Intrinsics.areEqual(this.sessionId, uploadModel.sessionId);
    }

    /**
     * Same null rules as copy: only fromType and sessionId may be null.
     */
    public UploadModel(String transId, MediaSource source, String fileName, String targetDir, long totalBytes, Integer fromType, String sessionId) {
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(targetDir, "targetDir");
        this.transId = transId;
        this.source = source;
        this.fileName = fileName;
        this.targetDir = targetDir;
        this.totalBytes = totalBytes;
        this.fromType = fromType;
        this.sessionId = sessionId;
    }

    public final String getTargetDir() {
        return this.targetDir;
    }

    /**
     * Defaults apply to the last four parameters only: bit 8 gives "/genflow/uploads/", bit 16
     * gives 0, and bits 32 and 64 give null. The first three parameters are always taken as
     * passed.
     */
    public UploadModel(String transId, MediaSource source, String fileName, String targetDir, long totalBytes, Integer fromType, String sessionId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(transId, source, fileName, (mask & 8) != 0 ? "/genflow/uploads/" : targetDir, (mask & 16) != 0 ? 0L : totalBytes, (mask & 32) != 0 ? null : fromType, (mask & 64) != 0 ? null : sessionId);
    }

    public final String getTransId() {
        return this.transId;
    }

    public final MediaSource getSource() {
        return this.source;
    }

    /**
     * Derived from source on each call, not stored, so it always matches the current source.
     */
    public final UploadType getUploadType() {
        return this.source.getType();
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public final Integer getFromType() {
        return this.fromType;
    }

    public final String getSessionId() {
        return this.sessionId;
    }
}
