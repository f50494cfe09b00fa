/*
 * Static okio file helpers. touchFile creates an empty file. createTempDirectory picks an unused
 * random name under the system temp directory and creates it through touchFile. deleteRecursively
 * empties a directory tree while collecting failures, and getExtension returns the text after the
 * last dot of a file name. deleteRecursively turns its checked IOException into an undeclared
 * throw via sneakyThrow.
 */
package newhome;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import kotlin.random.Random;
import kotlin.text.StringsKt;

import okio.FileSystem;
import okio.Path;

public abstract class FileSystemUtils {

    public static final void touchFile(FileSystem fs, Path path, boolean mustCreate) throws IOException {
        if (mustCreate) {
            // With mustCreate, okio's sink(path, true) throws an IOException if the path already
            // exists; the sink is closed at once, so only an empty file remains.
            coil3.util.UtilsKt.closeQuietly(fs.sink(path, true));
        } else if (!fs.exists(path)) {
            // file does not exist
            coil3.util.UtilsKt.closeQuietly(fs.sink(path));
        }
    }

    public static final Path createTempDirectory(FileSystem fs) throws IOException {
        Path candidate;
        while (true) {
            // Draws a fresh random unsigned number until the name is free. The existence check and
            // the creation are separate steps, so a collision in between surfaces from the
            // mustCreate call below as an IOException.
            candidate = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("tmp_" + java.lang.Long.toUnsignedString(RandomUtils.nextULong(Random.Default)));
            if (!fs.exists(candidate)) {
                break;
            }
        }
        touchFile(fs, candidate, true);
        return candidate;
    }

    /**
     * Deletes everything below dir; the first failure is rethrown after all children were tried.
     */
    public static final void deleteRecursively(FileSystem fs, Path dir) {
        try {
            List<Path> children;
            try {
                children = fs.list(dir);
            } catch (FileNotFoundException unused) {
                // A missing dir counts as nothing to delete, not as a failure.
                return;
            }
            IOException firstException = null;
            for (Path child : children) {
                try {
                    // Subdirectories are emptied before the child itself is deleted. A failure
                    // thrown from the recursive call is also caught below: that child's delete is
                    // skipped, but its siblings are still tried.
                    if (fs.metadata(child).isDirectory()) {
                        deleteRecursively(fs, child);
                    }
                    fs.delete(child);
                } catch (IOException e) {
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }
            if (firstException != null) {
                throw firstException;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static final String getExtension(Path path) {
        // Example: "a.tar.gz" gives "gz", and "README" (no dot) gives "".
        return StringsKt.substringAfterLast(path.name(), '.', "");
    }

    public static void touchFile$default(FileSystem fileSystem, Path path, boolean z, int i, Object obj) throws IOException {
        // Only bit 2 of the mask is read; when it is set, mustCreate becomes false, and the
        // trailing Object is ignored.
        if ((i & 2) != 0) {
            z = false;
        }
        touchFile(fileSystem, path, z);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception propagates undeclared; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
