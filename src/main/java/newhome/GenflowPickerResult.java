/*
 * Immutable result of a media pick: the media id, display name, size in bytes and whether it is a
 * video, with value-based equality, hashing and text form.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenflowPickerResult {
    public final String displayName;
    public final boolean isVideo;
    public final String mediaId;
    public final long sizeBytes;

    /**
     * Rejects a null id or name; sizeBytes is stored as given, so zero or negative values pass.
     */
    public GenflowPickerResult(String mediaId, String displayName, long sizeBytes, boolean isVideo) {
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.mediaId = mediaId;
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
        this.isVideo = isVideo;
    }

    // Default-argument constructor: bit 8 of the mask selects the default for isVideo.
    public GenflowPickerResult(String mediaId, String displayName, long sizeBytes, boolean isVideo, int mask, DefaultConstructorMarker constructorMarker) {
        // Only bit value 8 is tested. For example, mask 8 gives false whatever isVideo is, and
        // mask 0 keeps isVideo.
        this(mediaId, displayName, sizeBytes, (mask & 8) != 0 ? false : isVideo);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenflowPickerResult)) {
            return false;
        }
        GenflowPickerResult other = (GenflowPickerResult) o;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.mediaId, other.mediaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        return this.isVideo == other.isVideo;
    }

    @Override
    public int hashCode() {
        // Example: mediaId "a" (97), displayName "b" (98), sizeBytes 0 and isVideo false (1237)
        // give ((97*31+98)*31+0)*31+1237 = 2985142.
        return (((((this.mediaId.hashCode() * 31) + this.displayName.hashCode()) * 31) + Long.hashCode(this.sizeBytes)) * 31) + Boolean.hashCode(this.isVideo);
    }

    @Override
    public String toString() {
        return "GenflowPickerResult(mediaId=" + this.mediaId + ", displayName=" + this.displayName + ", sizeBytes=" + this.sizeBytes + ", isVideo=" + this.isVideo + ")";
    }
}
