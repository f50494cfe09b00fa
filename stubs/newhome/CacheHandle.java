// Stand-in for the crash SDK's opened disk cache: its folder and the key source it was opened with.
package newhome;

import java.io.File;

public class CacheHandle {
    public final File store;
    public final KeyProvider options;

    public CacheHandle(File store, KeyProvider options) {
        this.store = store;
        this.options = options;
    }

    public File getStore() {
        return store;
    }

    public KeyProvider getOptions() {
        return options;
    }
}
