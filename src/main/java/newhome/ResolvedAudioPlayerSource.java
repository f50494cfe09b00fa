/*
 * Holds a resolved play URL, an optional download URL and the cloud file to download as an
 * immutable value. Equality, hashing and the text form all use these three fields together.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedAudioPlayerSource {
    public final CloudFileModel downloadFile;
    public final String downloadUrl;
    public final String playUrl;

    public ResolvedAudioPlayerSource(String playUrl, String downloadUrl, CloudFileModel downloadFile) {
        // playUrl and downloadFile must be non-null; downloadUrl is not checked and may be null.
        Intrinsics.checkNotNullParameter(playUrl, "playUrl");
        Intrinsics.checkNotNullParameter(downloadFile, "downloadFile");
        this.playUrl = playUrl;
        this.downloadUrl = downloadUrl;
        this.downloadFile = downloadFile;
    }

    public final CloudFileModel getDownloadFile() {
        return this.downloadFile;
    }

    public final String getPlayUrl() {
        return this.playUrl;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order playUrl, downloadUrl, downloadFile with the factor 31;
        // a null downloadUrl contributes 0.
        int iHashCode = this.playUrl.hashCode() * 31;
        String str = this.downloadUrl;
        return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.downloadFile.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be this type with
        // all three fields equal, compared null-safely.
        if (this != other) {
            if (other instanceof ResolvedAudioPlayerSource) {
                ResolvedAudioPlayerSource resolvedAudioPlayerSource = (ResolvedAudioPlayerSource) other;
                if (!Intrinsics.areEqual(this.playUrl, resolvedAudioPlayerSource.playUrl) || !Intrinsics.areEqual(this.downloadUrl, resolvedAudioPlayerSource.downloadUrl) || !Intrinsics.areEqual(this.downloadFile, resolvedAudioPlayerSource.downloadFile)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "ResolvedAudioPlayerSource(playUrl=" + this.playUrl + ", downloadUrl=" + this.downloadUrl + ", downloadFile=" + this.downloadFile + ")";
    }
}
