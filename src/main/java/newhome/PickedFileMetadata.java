/*
 * Holds a picked file's display name and size in bytes as a value type. Equality, hashing and text
 * all use both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class PickedFileMetadata {
    public final String displayName;
    public final long sizeBytes;

    public PickedFileMetadata(String displayName, long sizeBytes) {
        // A null name throws here, so displayName is never null afterwards.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PickedFileMetadata)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.displayName, ((PickedFileMetadata)other).displayName)) {
            return false;
        }
        return this.sizeBytes == ((PickedFileMetadata)other).sizeBytes;
    }

    @Override
    public int hashCode() {
        // 0x1F is 31. For example, name "a" (hash 97) and size 2 give 97 * 31 + 2 = 3009.
        return this.displayName.hashCode() * 0x1F + Long.hashCode(this.sizeBytes);
    }

    @Override
    public String toString() {
        // The text is labelled FileMetadata, not PickedFileMetadata.
        return "FileMetadata(displayName=" + this.displayName + ", sizeBytes=" + this.sizeBytes + ')';
    }
}
