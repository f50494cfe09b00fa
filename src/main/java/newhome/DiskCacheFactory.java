package newhome;

import java.io.File;

/**
 * Implementations return the disk cache for a given name and file.
 */
public abstract class DiskCacheFactory {
    public abstract DiskCache2 createCache(String name, File file);
}
