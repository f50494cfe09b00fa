/*
 * Creates, without throwing it, a FileSystemLoopException naming the given file, for the caller to
 * throw.
 */
package newhome;

import java.nio.file.FileSystemLoopException;

public abstract class FileSystemLoopErrors {
    public static FileSystemLoopException createFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }
}
