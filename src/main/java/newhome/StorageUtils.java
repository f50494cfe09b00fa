/*
 * Wraps file-system checks: free space on the filesystem holding the app cache directory, whether
 * a path exists, and deleting a path.
 */
package newhome;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StorageUtils {
    /**
     * Reads the context from AppContextHolder and measures its cache directory. It returns 0 when
     * the context or cache directory is missing or when StatFs throws.
     */
    public static final long getCacheAvailableBytes(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        long availableBytes = 0L;
        Context context = AppContextHolder.INSTANCE.getContext();
        if (context != null) {
            File cacheDir = context.getCacheDir();
            String absolutePath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
            if (absolutePath != null) {
                Object result;
                try {
                    Result.Companion companion = Result.Companion;
                    result = new StatFs(absolutePath).getAvailableBytes();
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    result = ResultKt.createFailure(e);
                }
                Long fallback = 0L;
                availableBytes = ((Number) ((result instanceof Result.Failure) ? fallback : result)).longValue();
            }
        }
        return availableBytes;
    }

    public static final boolean fileExists(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return new File(path).exists();
    }

    public static final void deleteFile(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Returns nothing; whether the file is gone can be checked afterwards with fileExists.
        new File(path).delete();
    }
}
