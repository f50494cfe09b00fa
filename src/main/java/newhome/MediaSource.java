/*
 * Defines three immutable media value types, Video, Audio and Image. Each holds an fsid, a
 * filename and a source string, and Video also holds a streaming flag. The constructors reject
 * null strings through Kotlin parameter checks, so hashCode can call hashCode on each field
 * without testing for null. Equality compares every field by value and requires the same concrete
 * class, so an Audio and an Image with identical strings are not equal.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public interface MediaSource {

  /**
   * Only Video has the streaming flag. Two videos that differ only in that flag are unequal and
   * hash differently, because Boolean.hashCode gives 1231 for true and 1237 for false.
   */
  final class Video implements MediaSource {
    public final String fsid;
    public final String filename;
    public final String source;
    public final boolean streaming;

    public Video(String fsid, String filename, String source, boolean streaming) {
      super();
      // checkNotNullParameter throws when a null argument reaches it, for example one passed from
      // Java, and names the offending parameter in the message.
      Intrinsics.checkNotNullParameter(fsid, "fsid");
      Intrinsics.checkNotNullParameter(filename, "filename");
      Intrinsics.checkNotNullParameter(source, "source");
      this.fsid = fsid;
      this.filename = filename;
      this.source = source;
      this.streaming = streaming;
    }

    public String getFsid() {
      return fsid;
    }

    public String getFilename() {
      return filename;
    }

    public String getSource() {
      return source;
    }

    public final boolean isStreaming() {
      return streaming;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Video)) return false;
      Video o = (Video) other;
      if (!Intrinsics.areEqual(fsid, o.fsid)) return false;
      if (!Intrinsics.areEqual(filename, o.filename)) return false;
      if (!Intrinsics.areEqual(source, o.source)) return false;
      return streaming == o.streaming;
    }

    @Override
    public int hashCode() {
      // This is a 31-multiplier fold. With field hashes a, b and c and flag hash f, the result is
      // ((a*31+b)*31+c)*31+f, and it wraps on int overflow.
      int result = fsid.hashCode();
      result = 31 * result + filename.hashCode();
      result = 31 * result + source.hashCode();
      result = 31 * result + Boolean.hashCode(streaming);
      return result;
    }

    @Override
    public String toString() {
      return "Video(fsid=" + fsid + ", filename=" + filename + ", source=" + source + ", streaming=" + streaming + ")";
    }
  }

  final class Audio implements MediaSource {
    public final String fsid;
    public final String filename;
    public final String source;

    public Audio(String fsid, String filename, String source) {
      super();
      Intrinsics.checkNotNullParameter(fsid, "fsid");
      Intrinsics.checkNotNullParameter(filename, "filename");
      Intrinsics.checkNotNullParameter(source, "source");
      this.fsid = fsid;
      this.filename = filename;
      this.source = source;
    }

    public String getFsid() {
      return fsid;
    }

    public String getFilename() {
      return filename;
    }

    public String getSource() {
      return source;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      // Audio and Image have the same fields and logic but are separate classes, and this
      // instanceof test keeps their instances from ever comparing equal.
      if (!(other instanceof Audio)) return false;
      Audio o = (Audio) other;
      if (!Intrinsics.areEqual(fsid, o.fsid)) return false;
      if (!Intrinsics.areEqual(filename, o.filename)) return false;
      if (!Intrinsics.areEqual(source, o.source)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The same fold as Video without the flag term. With field hashes a, b and c the result is
      // (a*31+b)*31+c.
      int result = fsid.hashCode();
      result = 31 * result + filename.hashCode();
      result = 31 * result + source.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Audio(fsid=" + fsid + ", filename=" + filename + ", source=" + source + ")";
    }
  }

  final class Image implements MediaSource {
    public final String fsid;
    public final String filename;
    public final String source;

    public Image(String fsid, String filename, String source) {
      super();
      Intrinsics.checkNotNullParameter(fsid, "fsid");
      Intrinsics.checkNotNullParameter(filename, "filename");
      Intrinsics.checkNotNullParameter(source, "source");
      this.fsid = fsid;
      this.filename = filename;
      this.source = source;
    }

    public String getFsid() {
      return fsid;
    }

    public String getFilename() {
      return filename;
    }

    public String getSource() {
      return source;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Image)) return false;
      Image o = (Image) other;
      if (!Intrinsics.areEqual(fsid, o.fsid)) return false;
      if (!Intrinsics.areEqual(filename, o.filename)) return false;
      if (!Intrinsics.areEqual(source, o.source)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = fsid.hashCode();
      result = 31 * result + filename.hashCode();
      result = 31 * result + source.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Image(fsid=" + fsid + ", filename=" + filename + ", source=" + source + ")";
    }
  }
}
