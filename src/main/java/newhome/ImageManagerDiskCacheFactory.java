/*
 * Configures a disk cache whose directory is looked up from the app's cache folder each time
 * getDirectory is called.
 */
package newhome;

import android.content.Context;

import java.io.File;

public final class ImageManagerDiskCacheFactory extends CacheBuilder {
    public ImageManagerDiskCacheFactory(Context context) {
        // The default size of 262144000 bytes is 250 × 1024 × 1024, that is 250 MiB.
        this(context, "image_manager_disk_cache", 262144000L);
    }

    public ImageManagerDiskCacheFactory(Context context, String diskCacheName, long diskCacheSize) {
        super(new CacheBuilder.DirectoryProvider() {
            @Override
            public File getDirectory() {
                File cacheDirectory = context.getCacheDir();

                if (cacheDirectory == null) {
                    return null;
                }

                if (diskCacheName != null) {
                    return new File(cacheDirectory, diskCacheName);
                }

                // With a null name the cache folder itself is used.
                return cacheDirectory;
            }
        }, diskCacheSize);
    }
}
