package newhome;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder whose equals, hashCode and toString cover all three fields, in the order uploadId,
 * partSeqsToUpload, instantSuccess. Only instantSuccess may be null.
 */
public final class PrecreateResult {
    public final UploadState.Finished.Success instantSuccess;
    public final String uploadId;
    public final List partSeqsToUpload;

    public PrecreateResult(String uploadId, List partSeqsToUpload, UploadState.Finished.Success instantSuccess) {
        Intrinsics.checkNotNullParameter(uploadId, "uploadId");
        Intrinsics.checkNotNullParameter(partSeqsToUpload, "partSeqsToUpload");
        this.uploadId = uploadId;
        this.partSeqsToUpload = partSeqsToUpload;
        this.instantSuccess = instantSuccess;
    }

    public final UploadState.Finished.Success getInstantSuccess() {
        return this.instantSuccess;
    }

    public final List getPartSeqsToUpload() {
        return this.partSeqsToUpload;
    }

    public final String getUploadId() {
        return this.uploadId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrecreateResult)) {
            return false;
        }
        PrecreateResult precreateresult = (PrecreateResult) other;
        if (!Intrinsics.areEqual(this.uploadId, precreateresult.uploadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partSeqsToUpload, precreateresult.partSeqsToUpload)) {
            return false;
        }
        return !Intrinsics.areEqual(this.instantSuccess, precreateresult.instantSuccess) ? false : true;
    }

    @Override
    public int hashCode() {
        int result = uploadId.hashCode();
        // This is the usual multiply-by-31 combine. Reordering the fields would change the hash
        // values but not equality.
        result = result * 31 + partSeqsToUpload.hashCode();
        // A null instantSuccess hashes as 0, so null and non-null results still stay distinct in
        // equals.
        result = result * 31 + (instantSuccess == null ? 0 : instantSuccess.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String s = uploadId;
        List list = partSeqsToUpload;
        UploadState.Finished.Success instantsuccess = instantSuccess;
        return "PrecreateResult(uploadId=" + s + ", partSeqsToUpload=" + list + ", instantSuccess=" + instantsuccess + ")";
    }

    // Bit 4 of the mask marks instantSuccess as not given.
    public PrecreateResult(String uploadId, List partSeqsToUpload, UploadState.Finished.Success instantSuccess, int mask, DefaultConstructorMarker marker) {
        this(uploadId, partSeqsToUpload, (mask & 4) != 0 ? null : instantSuccess);
    }

}
