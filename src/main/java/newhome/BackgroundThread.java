/*
 * Lazily creates one background-priority HandlerThread and hands out a Handler bound to its
 * looper, so work posted to it runs off the caller's thread.
 */
package newhome;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public class BackgroundThread extends HandlerThread {
    public static BackgroundThread instance;
    public static Handler handler;

    public BackgroundThread() {
        super("BackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
    }

    /**
     * getHandler calls this under the class lock; start must precede getLooper, which waits for
     * the looper.
     */
    public static void ensureStarted() {
        if (instance == null) {
            instance = new BackgroundThread();
            instance.start();
            handler = new Handler(instance.getLooper());
        }
    }

    public static Handler getHandler() {
        synchronized (BackgroundThread.class) {
            ensureStarted();
            return handler;
        }
    }
}
