/*
 * Holds one lazily created, process-wide instance that resolves crash-related files under a base
 * directory. The base directory comes from the configured image loader's directory supplier.
 * getInstance builds a default configuration from the app context on first use, and setInstance
 * replaces it. The path helpers append subfolder and file names to that base.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.android.common.others.java.Supplier;

import java.io.File;

public class CrashpadFileManager {
    public static volatile CrashpadFileManager sInstance;
    public ImageLoaderConfig provider;

    public CrashpadFileManager(ImageLoaderConfig imageLoaderConfig) {
        this.provider = imageLoaderConfig;
    }

    public static CrashpadFileManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first read skip
        // synchronization once set, and the second check inside the lock stops two threads from
        // both initializing.
        if (sInstance == null) {
            synchronized (CrashpadFileManager.class) {
                if (sInstance == null) {
                    initialize();
                }
            }
        }
        return sInstance;
    }

    public static synchronized void initialize() {
        setInstance(ImageLoaderConfig.builder(AppContextHolder3.getAppContext()).build());
    }

    public static synchronized void setInstance(ImageLoaderConfig imageLoaderConfig) {
        sInstance = new CrashpadFileManager(imageLoaderConfig);
    }

    public static File getCrashDirFile(String str) {
        File file = (File) getInstance().getDirSupplier().get();
        // An empty or null name returns the base directory itself; otherwise colons become
        // underscores, so "a:b" maps to a child named "a_b".
        if (!TextUtils.isEmpty(str)) {
            return new File(file, str.replace(":", "_"));
        }
        return file;
    }

    public File getCrashpadDir() {
        return new File((File) getDirSupplier().get(), "crashpad");
    }

    public Supplier getDirSupplier() {
        return this.provider.getImageLoader().getDirectorySupplier();
    }

    public File getDatabaseDir() {
        return new File(getCrashpadDir(), CrashpadUtils.databaseFileName());
    }

    public File getDumpFileFor(String str) {
        CrashpadUtils.DumpFile dumpFileFromName = ((CrashpadUtils.DumpFile) null).fromName(str);
        // Null when the name matches no dump type, so callers must handle a missing file.
        if (dumpFileFromName != null) {
            return getDumpFile(dumpFileFromName);
        }
        return null;
    }

    public File getDumpFile(CrashpadUtils.DumpFile dumpFile) {
        String fileName = ((CrashpadUtils.DumpFile) null).fileName(dumpFile);
        if (!TextUtils.isEmpty(fileName)) {
            return new File(getCrashpadDir(), fileName);
        }
        return null;
    }
}
