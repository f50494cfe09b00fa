/*
 * Disk cache that stores nothing: every get misses with null, put never invokes the writer, and
 * delete and clear do nothing.
 */
package newhome;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskCache;

public class NoOpDiskCache implements DiskCache {

    @Override
    public File get(com.bumptech.glide.load.Key key) {
        return null;
    }

    @Override
    public void put(com.bumptech.glide.load.Key key, Writer writer) {
    }

    @Override
    public void delete(com.bumptech.glide.load.Key key) {
    }

    @Override
    public void clear() {
    }
}
