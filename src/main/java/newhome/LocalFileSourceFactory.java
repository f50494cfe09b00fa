/*
 * Returns a fresh DiskCache2 on every call, ignoring the name and file arguments.
 */
package newhome;

import java.io.File;

public class LocalFileSourceFactory extends DiskCacheFactory {
    @Override
    public DiskCache2 createCache(String name, File file) {
        return new DiskCache2();
    }
}
