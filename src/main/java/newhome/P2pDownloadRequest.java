/*
 * Immutable description of one peer-to-peer file download, built either from a cloud file model
 * through the companion's create method or directly through the constructor. create derives the
 * file id from the model's fs id and replaces blank extra info with JSON from
 * CloudFileDownloadUtils. create$default first fills omitted arguments according to a bit mask.
 * The constructor rejects null, blank or negative values, so every instance has non-blank ids and
 * paths and a size of at least zero, which equals and hashCode rely on.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class P2pDownloadRequest {
    public final String transId;
    public final String fid;
    public final String serverPath;
    public final String localPath;
    public final String extraInfo;
    public final long fileSize;
    public final boolean isTs;
    public final boolean isShared;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit k of i marks argument k as omitted, counting cloudFile as bit 0, which is never
         * defaulted. Example: i = 2 | 8 = 10 uses CloudFileExt.localFullPath for localPath and an
         * empty extraInfo, which create then replaces with built JSON.
         */
        public static P2pDownloadRequest create$default(Companion companion, CloudFileModel cloudFile, String localPath, String serverPath, String extraInfo, String appId, String transId, boolean isTs, boolean isShared, int i, Object obj) {
            if ((i & 2) != 0) {
                localPath = CloudFileExt.localFullPath(cloudFile);
            }
            if ((i & 4) != 0) {
                serverPath = cloudFile.getFilePath();
            }
            if ((i & 8) != 0) {
                extraInfo = "";
            }
            if ((i & 16) != 0) {
                appId = "";
            }
            if ((i & 32) != 0) {
                // The default transId equals the fid that create will compute, since both come
                // from getFsId as text.
                transId = String.valueOf(cloudFile.getFsId());
            }
            if ((i & 64) != 0) {
                isTs = false;
            }
            if ((i & 128) != 0) {
                isShared = false;
            }
            return companion.create(cloudFile, localPath, serverPath, extraInfo, appId, transId, isTs, isShared);
        }

        /**
         * Null arguments throw NullPointerException from these checks before anything is built.
         */
        public final P2pDownloadRequest create(CloudFileModel cloudFile, String localPath, String serverPath, String extraInfo, String appId, String transId, boolean isTs, boolean isShared) {
            Intrinsics.checkNotNullParameter(cloudFile, "cloudFile");
            Intrinsics.checkNotNullParameter(localPath, "localPath");
            Intrinsics.checkNotNullParameter(serverPath, "serverPath");
            Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
            Intrinsics.checkNotNullParameter(appId, "appId");
            Intrinsics.checkNotNullParameter(transId, "transId");
            // fid is always recomputed from the model, so a request's fid always equals its cloud
            // file's fs id as text.
            String fid = String.valueOf(cloudFile.getFsId());
            // Whitespace-only extraInfo also counts as blank, so only a non-blank caller-supplied
            // string survives. appId is used only for this generated JSON.
            if (StringsKt.isBlank(extraInfo)) {
                extraInfo = CloudFileDownloadUtils.buildFileJson(cloudFile, appId);
            }
            // The size comes from the model; a negative size makes the constructor throw
            // IllegalArgumentException.
            return new P2pDownloadRequest(transId, fid, serverPath, localPath, extraInfo, cloudFile.getSize(), isTs, isShared);
        }
    }

    public P2pDownloadRequest(String transId, String fid, String serverPath, String localPath, String extraInfo, long fileSize, boolean isTs, boolean isShared) {
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(fid, "fid");
        Intrinsics.checkNotNullParameter(serverPath, "serverPath");
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        this.transId = transId;
        this.fid = fid;
        this.serverPath = serverPath;
        this.localPath = localPath;
        this.extraInfo = extraInfo;
        this.fileSize = fileSize;
        this.isTs = isTs;
        this.isShared = isShared;
        // These checks run after the fields are set, but a failure throws, so no invalid instance
        // is returned. extraInfo may still be blank when the constructor is called directly.
        if (StringsKt.isBlank(transId)) {
            throw new IllegalArgumentException("transId must not be blank");
        }
        if (StringsKt.isBlank(fid)) {
            throw new IllegalArgumentException("fid must not be blank");
        }
        if (StringsKt.isBlank(serverPath)) {
            throw new IllegalArgumentException("serverPath must not be blank");
        }
        if (StringsKt.isBlank(localPath)) {
            throw new IllegalArgumentException("localPath must not be blank");
        }
        // Zero is accepted, so an empty file is a valid request.
        if (fileSize < 0) {
            throw new IllegalArgumentException("fileSize must be >= 0");
        }
    }

    public final String getTransId() {
        return this.transId;
    }

    public final String getFid() {
        return this.fid;
    }

    public final String getServerPath() {
        return this.serverPath;
    }

    public final String getLocalPath() {
        return this.localPath;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final boolean isTs() {
        return this.isTs;
    }

    public final boolean isShared() {
        return this.isShared;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof P2pDownloadRequest)) {
            return false;
        }
        P2pDownloadRequest that = (P2pDownloadRequest) obj;
        // Compares all eight fields, the same fields that hashCode combines.
        if (!Intrinsics.areEqual(transId, that.transId)) {
            return false;
        }
        if (!Intrinsics.areEqual(fid, that.fid)) {
            return false;
        }
        if (!Intrinsics.areEqual(serverPath, that.serverPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(localPath, that.localPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(extraInfo, that.extraInfo)) {
            return false;
        }
        if (fileSize != that.fileSize) {
            return false;
        }
        if (isTs != that.isTs) {
            return false;
        }
        return isShared == that.isShared;
    }

    @Override
    public int hashCode() {
        // Calling hashCode on each string needs no null guard, because the constructor rejected
        // nulls.
        int result = transId.hashCode();
        result = 31 * result + fid.hashCode();
        result = 31 * result + serverPath.hashCode();
        result = 31 * result + localPath.hashCode();
        result = 31 * result + extraInfo.hashCode();
        result = 31 * result + Long.hashCode(fileSize);
        result = 31 * result + Boolean.hashCode(isTs);
        result = 31 * result + Boolean.hashCode(isShared);
        return result;
    }

    // Paths and extra info are never printed; ids are masked
    @Override
    public String toString() {
        return "P2pDownloadRequest(transId=" + CloudFileDownloadUtils.hashKey(transId) + ", fid=" + CloudFileDownloadUtils.hashKey(fid)
                + ", fileSize=" + fileSize + ", isTs=" + isTs + ", isShared=" + isShared
                + ", serverPath=<redacted>, localPath=<redacted>, extraInfo=<redacted>)";
    }
}
