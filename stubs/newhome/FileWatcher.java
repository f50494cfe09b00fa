// Stand-in for the vendor SDK's config-file watcher that FileWatchRegistry starts per source file:
// watches the source for the events in mode and copies it over the target after each one
// (Logger2.copy); release drops what it holds.
package newhome;

import android.content.Context;
import android.os.FileObserver;

import java.io.File;
import java.io.IOException;

public class FileWatcher extends FileObserver {
    private Context context;
    private final File source;
    private final File target;

    public FileWatcher(Context context, int mode, String sourcePath, String targetPath) {
        super(sourcePath, mode);
        this.context = context;
        this.source = new File(sourcePath);
        this.target = new File(targetPath);
    }

    @Override
    public void onEvent(int event, String path) {
        if (context == null || !source.exists()) {
            return;
        }
        try {
            Logger2.copy(source, target);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        context = null;
    }
}
