/*
 * Immutable holder pairing a local file path and file name with the file's bytes; all three must
 * be non-null.
 */
package newhome;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadedImageFile {
    public final byte[] bytes;
    public final String fileName;
    public final String localPath;

    public final String getLocalPath() {
        return this.localPath;
    }

    public DownloadedImageFile(String localPath, String fileName, byte[] bytes) {
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.localPath = localPath;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadedImageFile)) {
            return false;
        }
        DownloadedImageFile downloadedImageFile = (DownloadedImageFile) other;
        if (!Intrinsics.areEqual(this.localPath, downloadedImageFile.localPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, downloadedImageFile.fileName)) {
            return false;
        }
        // Arrays compare by reference here, so two objects with separate arrays of identical
        // content are not equal. hashCode below still hashes the array's content.
        return Intrinsics.areEqual(this.bytes, downloadedImageFile.bytes);
    }

    public int hashCode() {
        return (((this.localPath.hashCode() * 31) + this.fileName.hashCode()) * 31) + Arrays.hashCode(this.bytes);
    }

    public String toString() {
        // Prints every byte, so the text grows with the array; bytes 1, 2, 3 render as bytes=[1,
        // 2, 3].
        return "DownloadedImageFile(localPath=" + this.localPath + ", fileName=" + this.fileName + ", bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
