/*
 * Immutable record of a picked file's reference, display name and size in bytes, with value
 * equality over all three fields.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryPickedFile {
    public final String name;
    public final String reference;
    public final long sizeBytes;

    /**
     * reference and name must be non-null; a null throws from the Kotlin intrinsic check before
     * any field is set.
     */
    public LibraryPickedFile(String reference, String name, long sizeBytes) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(name, "name");
        this.reference = reference;
        this.name = name;
        this.sizeBytes = sizeBytes;
    }

    public final String getName() {
        return this.name;
    }

    public final String getReference() {
        return this.reference;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    /**
     * Standard 31-multiplier combination of reference, name and size, the same fields equals
     * compares.
     */
    public int hashCode() {
        return (((this.reference.hashCode() * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.sizeBytes);
    }

    public String toString() {
        return "LibraryPickedFile(reference=" + this.reference + ", name=" + this.name + ", sizeBytes=" + this.sizeBytes + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryPickedFile)) {
            return false;
        }
        LibraryPickedFile libraryPickedFile = (LibraryPickedFile) other;
        if (!Intrinsics.areEqual(this.reference, libraryPickedFile.reference) || !Intrinsics.areEqual(this.name, libraryPickedFile.name) || this.sizeBytes != libraryPickedFile.sizeBytes) {
            return false;
        }
        return true;
    }

    /**
     * Defaulting constructor: when bit 4 of mask is set the given size is ignored and 0 is used,
     * e.g. mask 4 with size 512 yields size 0; no other bit is checked.
     */
    public LibraryPickedFile(String reference, String name, long sizeBytes, int mask, DefaultConstructorMarker marker) {
        this(reference, name, (mask & 4) != 0 ? 0 : sizeBytes);
    }
}
