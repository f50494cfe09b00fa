/*
 * Adapts Glide's DiskLruCache to its DiskCache interface, turning each Key into a safe string key
 * with one file per entry. The cache is opened lazily on first use. put serializes writers per key
 * with a write locker and never overwrites an existing entry. IOExceptions are swallowed, so a
 * failure looks like a miss or a skipped write.
 */
package newhome;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

public class DiskLruCacheWrapper implements DiskCache {
    public final File directory;
    public final long maxSize;
    public final SafeKeyGenerator keyGenerator;
    public DiskLruCache diskLruCache;
    public final com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker editLocks = new com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker();

    public DiskLruCacheWrapper(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.keyGenerator = new SafeKeyGenerator();
    }

    public static DiskCache create(File file, long j) {
        return new DiskLruCacheWrapper(file, j);
    }

    @Override
    public File get(com.bumptech.glide.load.Key source2) {
        String key = this.keyGenerator.getSafeKey(source2);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(source2);
        }
        // Returns the entry's single file, or null on a miss or when opening or reading fails.
        try {
            DiskLruCache.Value value = getDiskCache().get(key);
            if (value != null) {
                return value.getFile(0);
            }
        } catch (IOException unused) {
        }
        return null;
    }

    @Override
    public void put(com.bumptech.glide.load.Key source2, DiskCache.Writer writer) {
        String key = this.keyGenerator.getSafeKey(source2);
        this.editLocks.acquire(key);
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(source2);
            }
            try {
                DiskLruCache diskCache = getDiskCache();
                // An entry already present is kept and the writer is not called.
                if (diskCache.get(key) != null) {
                    return;
                }
                DiskLruCache.Editor editor = diskCache.edit(key);
                // A null editor means another edit on this key is open, which is reported as an
                // IllegalStateException.
                if (editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: " + key);
                }
                try {
                    if (writer.write(editor.getFile(0))) {
                        editor.commit();
                    }
                } finally {
                    // Discards the edit if the writer returned false or threw, so no partial file
                    // is committed.
                    editor.abortUnlessCommitted();
                }
            } catch (IOException unused) {
            }
        } finally {
            this.editLocks.release(key);
        }
    }

    public final synchronized DiskLruCache getDiskCache() throws IOException {
        if (this.diskLruCache == null) {
            // Synchronized so concurrent first calls open a single instance; app version 1 and one
            // value per entry, which is why index 0 is the only file.
            this.diskLruCache = DiskLruCache.open(this.directory, 1, 1, this.maxSize);
        }
        return this.diskLruCache;
    }
}
