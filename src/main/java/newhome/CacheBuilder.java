/*
 * Builds a Glide disk LRU cache capped at maxBytes, in a directory fetched from the
 * DirectoryProvider on each build call. When the provider yields no directory, or the directory
 * cannot be made, build returns null and no cache is created.
 */
package newhome;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import java.io.File;

public abstract class CacheBuilder implements DiskCache.Factory {
    public final long maxBytes;
    public final DirectoryProvider directoryProvider;

    public CacheBuilder(DirectoryProvider directoryProvider, long maxBytes) {
        this.maxBytes = maxBytes;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public DiskCache build() {
        File directory = directoryProvider.getDirectory();
        if (directory == null) {
            return null;
        }
        // An existing directory is used as it is. Otherwise mkdirs must succeed, so a path that
        // exists as a plain file makes build return null.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return null;
        }
        return DiskLruCacheWrapper.create(directory, maxBytes);
    }

    public interface DirectoryProvider {
        public File getDirectory();
    }
}
