/*
 * Immutable pair of a transfer id string and a CloudFileModel, with value equality and hashing
 * over both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class FileSendInfo {
    public final String transId;
    public final CloudFileModel file;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws otherwise, which lets hashCode
     * and equals use the fields without null checks.
     */
    public FileSendInfo(String transId, CloudFileModel file) {
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(file, "file");
        this.transId = transId;
        this.file = file;
    }

    public final CloudFileModel getFile() {
        return this.file;
    }

    public final String getTransId() {
        return this.transId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileSendInfo)) {
            return false;
        }
        FileSendInfo fileSendInfo = (FileSendInfo) other;
        if (!Intrinsics.areEqual(this.transId, fileSendInfo.transId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, fileSendInfo.file)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two hashes as 31·h(transId) + h(file), consistent with equals; the result
     * depends on CloudFileModel's own hashCode.
     */
    @Override
    public int hashCode() {
        return (this.transId.hashCode() * 31) + this.file.hashCode();
    }

    /**
     * The file part of the text comes from CloudFileModel's toString.
     */
    @Override
    public String toString() {
        String str = this.transId;
        CloudFileModel cloudFileModel = this.file;
        return "FileSendInfo(transId=" + str + ", file=" + cloudFileModel + ")";
    }
}
