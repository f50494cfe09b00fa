/*
 * Image source that starts as a buffered stream and can be turned into a file on demand, with
 * every access guarded by one lock. file() drains the stream into a new path once and then drops
 * the stream; source() later reopens that path, and fileOrNull only reports a path that already
 * exists. close() marks the entry closed, closes any open stream and deletes the path. After that,
 * fileOrNull, file and source throw IllegalStateException.
 */
package newhome;

import coil3.decode.ImageSource;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class DiskCacheEntry implements ImageSource {
    public final FileSystem fileSystem;
    public final ImageSource.Metadata metadata;
    /**
     * Guards closed, source and path so that conversion, reopening and closing never interleave.
     */
    public final Object lock = new Object();
    public boolean closed = false;
    /**
     * Held until file() has copied it; set again when source() reopens the file.
     */
    public BufferedSource source;
    /**
     * Null until file() succeeds; after that it is reused by later file(), fileOrNull and source()
     * calls.
     */
    public Path path;

    public DiskCacheEntry(BufferedSource bufferedSource, FileSystem fileSystem, ImageSource.Metadata fileDescriptorProvider) {
        this.fileSystem = fileSystem;
        this.metadata = fileDescriptorProvider;
        this.source = bufferedSource;
    }

    @Override
    public FileSystem getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public Path fileOrNull() {
        synchronized (this.lock) {
            checkNotClosed();
            Path path = this.path;
            if (path != null) {
                return path;
            }
            return null;
        }
    }

    private void checkNotClosed() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
    }

    // Copies the buffered source into a temporary file on first access
    @Override
    public Path file() {
        try {
            synchronized (this.lock) {
                checkNotClosed();
                Path path = this.path;
                if (path != null) {
                    return path;
                }
                Path tempDirectory = FileSystemUtils.createTempDirectory(getFileSystem());
                BufferedSink sink = Okio.buffer(getFileSystem().sink(tempDirectory, false));
                // If writing fails, source and path stay as they were; the write error is
                // rethrown, with any error from closing the sink attached to it as suppressed.
                Throwable failure = null;
                try {
                    BufferedSource bufferedSource = this.source;
                    Intrinsics.checkNotNull(bufferedSource);
                    sink.writeAll(bufferedSource);
                } catch (Throwable writeError) {
                    failure = writeError;
                }
                if (sink != null) {
                    if (failure != null) {
                        try {
                            sink.close();
                        } catch (Throwable closeError) {
                            kotlin.ExceptionsKt.addSuppressed(failure, closeError);
                        }
                    } else {
                        sink.close();
                    }
                }
                if (failure != null) {
                    throw failure;
                }
                // Clearing the stream here makes a later source() read from the new file instead
                // of from the drained stream.
                this.source = null;
                this.path = tempDirectory;
                return tempDirectory;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.lock) {
            // closed is set first, so the entry stays unusable even if deleting the path throws.
            this.closed = true;
            BufferedSource bufferedSource = this.source;
            if (bufferedSource != null) {
                coil3.util.UtilsKt.closeQuietly(bufferedSource);
            }
            Path path = this.path;
            if (path != null) {
                getFileSystem().delete(path);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public ImageSource.Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public BufferedSource source() {
        try {
            synchronized (this.lock) {
                checkNotClosed();
                BufferedSource bufferedSource = this.source;
                if (bufferedSource != null) {
                    // Repeated calls return the same cached stream, so all readers share one read
                    // position.
                    return bufferedSource;
                }
                FileSystem system = getFileSystem();
                Path path = this.path;
                // Reaching this point with no path means neither a stream nor a file exists, and
                // checkNotNull throws.
                Intrinsics.checkNotNull(path);
                return this.source = Okio.buffer(system.source(path));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
