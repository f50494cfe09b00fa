/*
 * Immutable value describing a library document by its fsid, filename and source, plus whether it
 * is an HTML PPT. Equality, hashing and toString cover all four fields, and the three strings must
 * be non-null.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryDocumentTarget {
    public final String fsid;
    public final String filename;
    public final String source;
    public final boolean htmlPpt;

    public LibraryDocumentTarget(String fsid, String filename, String source, boolean htmlPpt) {
        // Every string is checked before any field is set, so a null argument fails before the
        // object is built.
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(source, "source");
        this.fsid = fsid;
        this.filename = filename;
        this.source = source;
        this.htmlPpt = htmlPpt;
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getFsid() {
        return this.fsid;
    }

    public final boolean isHtmlPpt() {
        return this.htmlPpt;
    }

    public final String getSource() {
        return this.source;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryDocumentTarget)) {
            return false;
        }
        LibraryDocumentTarget that = (LibraryDocumentTarget) other;
        if (!Intrinsics.areEqual(this.fsid, that.fsid) || !Intrinsics.areEqual(this.filename, that.filename) || !Intrinsics.areEqual(this.source, that.source) || this.htmlPpt != that.htmlPpt) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The strings are never null here, so no null guard is needed; Boolean.hashCode gives 1231
        // for true and 1237 for false, so two targets differing only in the flag hash differently.
        return (((((this.fsid.hashCode() * 31) + this.filename.hashCode()) * 31) + this.source.hashCode()) * 31) + Boolean.hashCode(this.htmlPpt);
    }

    public String toString() {
        return "LibraryDocumentTarget(fsid=" + this.fsid + ", filename=" + this.filename + ", source=" + this.source + ", htmlPpt=" + this.htmlPpt + ")";
    }
}
