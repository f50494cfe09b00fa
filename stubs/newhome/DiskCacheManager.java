// Stand-in for the crash SDK's disk cache manager: opening a cache gives its folder,
// <file>/<space>/<name> (made when missing), with the key source it was opened with.
package newhome;

import java.io.File;

public final class DiskCacheManager {
    private static final DiskCacheManager instance = new DiskCacheManager();

    public static DiskCacheManager getInstance() {
        return instance;
    }

    public CacheHandle open(String space, String name, File file, KeyProvider keyProvider) {
        File folder = new File(new File(file, space), name);
        folder.mkdirs();
        return new CacheHandle(folder, keyProvider);
    }
}
