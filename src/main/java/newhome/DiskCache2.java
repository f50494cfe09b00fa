package newhome;

import java.io.File;

/**
 * The cache a DiskCacheFactory hands out for a name and file: its folder and the options it was
 * opened with (null when made without them).
 */
public class DiskCache2 {
    public final File store;
    public final Object options;

    public DiskCache2() {
        this(null, null);
    }

    public DiskCache2(File store, Object options) {
        this.store = store;
        this.options = options;
    }
}
