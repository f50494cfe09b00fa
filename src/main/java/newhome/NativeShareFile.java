/*
 * Immutable value holding a shared file's path, an optional display name and an optional MIME
 * type, with value-based equality. Only filePath is checked for null; fileName and mimeType may be
 * null, and equals, hashCode and toString all handle that. copy$default lets a caller replace only
 * chosen fields by passing a bit mask.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class NativeShareFile {
    public final String fileName;
    public final String filePath;
    public final String mimeType;

    public NativeShareFile(String filePath, String fileName, String mimeType) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    /**
     * Bit 1 keeps this object's filePath, bit 2 its fileName and bit 4 its mimeType. For example,
     * mask 5 keeps filePath and mimeType and takes only the given fileName. The marker argument is
     * ignored.
     */
    public static NativeShareFile copy$default(NativeShareFile nativeShareFile, String filePath, String fileName, String mimeType, int mask, Object marker) {
        return nativeShareFile.copy((mask & 1) != 0 ? nativeShareFile.filePath : filePath, (mask & 2) != 0 ? nativeShareFile.fileName : fileName, (mask & 4) != 0 ? nativeShareFile.mimeType : mimeType);
    }

    public final NativeShareFile copy(String filePath, String fileName, String mimeType) {
        // copy enforces the same non-null filePath rule as the constructor.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return new NativeShareFile(filePath, fileName, mimeType);
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeShareFile)) {
            return false;
        }
        NativeShareFile nativeShareFile = (NativeShareFile) other;
        return Intrinsics.areEqual(this.filePath, nativeShareFile.filePath) && Intrinsics.areEqual(this.fileName, nativeShareFile.fileName) && Intrinsics.areEqual(this.mimeType, nativeShareFile.mimeType);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in which a null fileName or mimeType contributes 0.
        // This matches equals, which treats two nulls as equal.
        int result = this.filePath.hashCode() * 31;
        String fileName = this.fileName;
        int result2 = (result + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String mimeType = this.mimeType;
        return result2 + (mimeType != null ? mimeType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NativeShareFile(filePath=" + this.filePath + ", fileName=" + this.fileName + ", mimeType=" + this.mimeType + ")";
    }
}
