/*
 * Keeps one FileWatcher per source file, keyed by absolute path. startWatching copies the source
 * to a second file when that file is absent, then starts and registers a watcher. stopWatching
 * stops the watcher, unregisters it and releases it. Throwables in either method are caught and
 * dropped.
 */
package newhome;

import android.content.Context;
import android.os.FileObserver;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class FileWatchRegistry {
    public static Map observers = new HashMap();

    public static void startWatching(Context ctx, int mode, File file, File file2) {
        try {
            if (AppState.exists(file)) {
                // The copy runs only when the target is missing, so an existing target is left
                // unchanged.
                if (!AppState.exists(file2)) {
                    Logger2.copy(file, file2);
                }
                // Because the key is the source path, a repeat call for the same file does
                // nothing, even with a different mode or target.
                if (!observers.containsKey(file.getAbsolutePath())) {
                    FileObserver obs = new FileWatcher(ctx, mode, file.getAbsolutePath(), file2.getAbsolutePath());
                    obs.startWatching();
                    observers.put(file.getAbsolutePath(), obs);
                }
            }
        } catch (Throwable th) {
            // Failures are ignored.
            int errorCode = ErrorCodes.DEFAULT;
        }
    }

    public static void stopWatching(File file) {
        if (file != null) {
            try {
                FileWatcher obs = (FileWatcher) observers.get(file.getAbsolutePath());
                if (obs != null) {
                    obs.stopWatching();
                    // The entry is removed before release, so if release throws, the path is still
                    // free for a new watch.
                    observers.remove(file.getAbsolutePath());
                    obs.release();
                }
            } catch (Throwable th) {
                // Failures are ignored.
                int errorCode = ErrorCodes.DEFAULT;
            }
        }
    }
}
