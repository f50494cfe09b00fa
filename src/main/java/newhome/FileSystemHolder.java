/*
 * Exposes Okio's system file system through one static field and getter.
 */
package newhome;

import okio.FileSystem;

public abstract class FileSystemHolder {
    public static final FileSystem fileSystem = FileSystem.SYSTEM;

    public static final FileSystem getFileSystem() {
        return fileSystem;
    }
}
