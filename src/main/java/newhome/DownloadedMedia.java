/*
 * Immutable value pairing a file path with a size, whose equality, hash and text form all come
 * from both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadedMedia {
   public final String path;
   public final long size;

   public DownloadedMedia(String path, long size) {
      // A null path throws here before any field is assigned.
      Intrinsics.checkNotNullParameter(path, "path");
      this.path = path;
      this.size = size;
   }

   public final String getPath() {
      return this.path;
   }

   public final long getSize() {
      return this.size;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DownloadedMedia)) {
         return false;
      } else {
         DownloadedMedia that = (DownloadedMedia)other;
         if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
         } else {
            return this.size == that.size;
         }
      }
   }

   public int hashCode() {
      // Uses the usual multiplier 31 over the same two fields that equals compares, so equal
      // objects get equal hashes.
      return this.path.hashCode() * 31 + Long.hashCode(this.size);
   }

   public String toString() {
      String path = this.path;
      long size = this.size;
      // Yields text such as DownloadedMedia(path=a.mp4, size=10).
      StringBuilder builder = new StringBuilder("DownloadedMedia(path=");
      builder.append(path);
      builder.append(", size=");
      builder.append(size);
      builder.append(")");
      return builder.toString();
   }
}
