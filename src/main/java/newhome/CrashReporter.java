/*
 * Builds the crash disk cache: it opens a cache named "crash" through the shared DiskCacheManager,
 * then wraps the cache's store and options in a DiskCache2.
 */
package newhome;

import java.io.File;

public class CrashReporter extends DiskCacheFactory {
    @Override // newhome.DiskCacheFactory
    public DiskCache2 createCache(String str, File file) {
        CacheHandle diskCache = DiskCacheManager.getInstance().open("crash", str, file, new KeyProvider() {
            @Override // newhome.KeyProvider
            public String getKey() {
                return ConfigStore.getInstance().getString(KeyProvider.CONFIG_KEY);
            }
        });
        return new DiskCache2(diskCache.getStore(), diskCache.getOptions());
    }
}
