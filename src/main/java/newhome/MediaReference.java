/*
 * A MediaReference is one of three nested value classes, Image, Video and Audio. Each carries a
 * non-null fsid and filename fixed at construction. The interface itself declares no methods.
 * Equality is limited to the same kind, so an Image and a Video with identical fields are unequal.
 * All three use the same hash formula over both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public interface MediaReference {

    final class Image implements MediaReference {
        public final String fsid;
        public final String filename;

        public String getFsid() {
            return fsid;
        }

        public String getFilename() {
            return filename;
        }

        /**
         * Both arguments are checked with Intrinsics, which throws on null, so the fields are
         * never null and hashCode can dereference them directly.
         */
        public Image(String fsid, String filename) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            Intrinsics.checkNotNullParameter(filename, "filename");
            this.fsid = fsid;
            this.filename = filename;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another Image can match, so a Video or an Audio with the same fsid and filename
            // is not equal.
            if (!(obj instanceof Image)) {
                return false;
            }
            Image image = (Image) obj;
            if (!Intrinsics.areEqual(this.fsid, image.fsid)) {
                return false;
            }
            return Intrinsics.areEqual(this.filename, image.filename);
        }

        @Override
        public int hashCode() {
            // Example: fsid "a" (hash 97) and filename "b" (hash 98) give 97*31+98 = 3105.
            return (this.fsid.hashCode() * 31) + this.filename.hashCode();
        }

        @Override
        public String toString() {
            return "Image(fsid=" + this.fsid + ", filename=" + this.filename + ")";
        }
    }

    final class Video implements MediaReference {
        public final String fsid;
        public final String filename;

        public String getFsid() {
            return fsid;
        }

        public String getFilename() {
            return filename;
        }

        /**
         * Throws on a null argument, as Image does, so both fields are always set.
         */
        public Video(String fsid, String filename) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            Intrinsics.checkNotNullParameter(filename, "filename");
            this.fsid = fsid;
            this.filename = filename;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another Video can match, whatever its fields.
            if (!(obj instanceof Video)) {
                return false;
            }
            Video video = (Video) obj;
            if (!Intrinsics.areEqual(this.fsid, video.fsid)) {
                return false;
            }
            return Intrinsics.areEqual(this.filename, video.filename);
        }

        @Override
        public int hashCode() {
            // The formula is the same as Image's, so a Video and an Image with equal fields share
            // a hash code but remain unequal.
            return (this.fsid.hashCode() * 31) + this.filename.hashCode();
        }

        @Override
        public String toString() {
            return "Video(fsid=" + this.fsid + ", filename=" + this.filename + ")";
        }
    }

    final class Audio implements MediaReference {
        public final String fsid;
        public final String filename;

        public String getFsid() {
            return fsid;
        }

        public String getFilename() {
            return filename;
        }

        /**
         * Throws on a null argument, so fsid and filename are always non-null.
         */
        public Audio(String fsid, String filename) {
            Intrinsics.checkNotNullParameter(fsid, "fsid");
            Intrinsics.checkNotNullParameter(filename, "filename");
            this.fsid = fsid;
            this.filename = filename;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Only another Audio can match; an Image or a Video with the same fields is unequal.
            if (!(obj instanceof Audio)) {
                return false;
            }
            Audio audio = (Audio) obj;
            if (!Intrinsics.areEqual(this.fsid, audio.fsid)) {
                return false;
            }
            return Intrinsics.areEqual(this.filename, audio.filename);
        }

        @Override
        public int hashCode() {
            // The hash is the fsid hash times 31 plus the filename hash, as in the other two
            // kinds.
            return (this.fsid.hashCode() * 31) + this.filename.hashCode();
        }

        @Override
        public String toString() {
            return "Audio(fsid=" + this.fsid + ", filename=" + this.filename + ")";
        }
    }
}
