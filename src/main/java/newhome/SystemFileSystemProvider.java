/*
 * Exposes Okio's shared FileSystem.SYSTEM, the host's real file system, through a static accessor.
 */
package newhome;

import okio.FileSystem;

public abstract class SystemFileSystemProvider {
  public static final FileSystem systemFileSystem() {
    return FileSystem.SYSTEM;
  }
}
