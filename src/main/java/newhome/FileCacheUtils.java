package newhome;

import android.content.Context;

import java.io.File;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public abstract class FileCacheUtils {
    // Writes the bytes to a file in the cache dir; returns its absolute path or null.
    public static final Object writeCacheFile(byte[] bArr, String fileName, Continuation continuation) {
        int length = bArr.length;
        Object fallback = null;
        // Empty input returns null without touching the cache directory.
        if (length == 0) {
            return null;
        }
        Context context = AppContextHolder.INSTANCE.getContext();
        if (context == null) {
            return null;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // A file with the same name is overwritten. Any failure here, I/O errors included,
            // yields null instead of throwing.
            File file = new File(context.getCacheDir(), fileName);
            kotlin.io.FilesKt.writeBytes(file, bArr);
            result = file.getAbsolutePath();
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        return !(result instanceof Result.Failure) ? result : fallback;
    }

    // Writes bytes that are to be shared into the cache dir (writeCacheFile never suspends);
    // returns the file's path, or null for empty input or a failed write.
    public static final String smartWriteAndGetUri(byte[] bytes, String fileName) {
        return (String) writeCacheFile(bytes, fileName, null);
    }
}
