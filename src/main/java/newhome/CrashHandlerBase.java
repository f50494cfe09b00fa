/*
 * Handles uncaught thread exceptions in four steps: it closes a shared list of resources, runs a
 * subclass hook, closes the resources again, and then forwards the same crash to the default
 * handler that existed when this object was built. Failures from the hook, the closing or the
 * forwarding are caught, so each later step still runs. Those failures are printed only when
 * DebugConfig.enabled is set.
 */
package newhome;

import android.util.Log;

import java.util.List;

public abstract class CrashHandlerBase implements Thread.UncaughtExceptionHandler {
    /**
     * Captured once in the constructor; when it is null the whole forwarding block below is
     * skipped.
     */
    public Thread.UncaughtExceptionHandler defaultHandler = null;
    /**
     * Raw list whose elements are cast to java.io.Closeable when closed, so each entry must
     * implement that interface or the cast throws inside the surrounding try.
     */
    public List closeables;

    public CrashHandlerBase(List list) {
        // Read at construction time, so a default handler installed later is never seen by this
        // instance.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        closeables = list;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        Log.getStackTraceString(th);
        List current = closeables;
        // Decided once from the list at entry; a null or empty list disables every closing pass
        // below, even if the list is filled later.
        boolean hasClose = (current != null && current.size() > 0);

        // Closeables are closed before and after each handler call and again on failure.
        // IoUtils.closeQuietly must therefore tolerate being called repeatedly.
        try {
            if (hasClose) {
                current = closeables;
                if (current != null) {
                    for (Object closeable : current) {
                        IoUtils.closeQuietly((java.io.Closeable) closeable);
                    }
                }
            }

            // A throw here jumps to the catch, which repeats the closing pass, and the forwarding
            // step below still runs.
            onUncaughtException(thread, th);
            if (hasClose) {
                current = closeables;
                if (current != null) {
                    for (Object closeable : current) {
                        IoUtils.closeQuietly((java.io.Closeable) closeable);
                    }
                }
            }
        } catch (Throwable error) {
            // Outside debug builds the failure is swallowed silently.
            if (DebugConfig.enabled) {
                error.printStackTrace();
            }
            if (hasClose) {
                current = closeables;
                if (current != null) {
                    for (Object closeable : current) {
                        IoUtils.closeQuietly((java.io.Closeable) closeable);
                    }
                }
            }
        }

        // Hand the crash on to the handler that was installed before this one
        if (defaultHandler != null) {
            try {
                if (hasClose) {
                    current = closeables;
                    if (current != null) {
                        for (Object closeable : current) {
                            IoUtils.closeQuietly((java.io.Closeable) closeable);
                        }
                    }
                }
                // Runs even if the subclass hook failed, because the earlier catch swallows that
                // error.
                defaultHandler.uncaughtException(thread, th);
                if (hasClose) {
                    current = closeables;
                    if (current != null) {
                        for (Object closeable : current) {
                            IoUtils.closeQuietly((java.io.Closeable) closeable);
                        }
                    }
                }
            } catch (Throwable error) {
                if (DebugConfig.enabled) {
                    error.printStackTrace();
                }
                if (hasClose) {
                    current = closeables;
                    if (current != null) {
                        for (Object closeable : current) {
                            IoUtils.closeQuietly((java.io.Closeable) closeable);
                        }
                    }
                }
            }
        }
    }

    /**
     * Subclass hook called with the crashing thread and throwable before the previous default
     * handler sees them.
     */
    public abstract void onUncaughtException(Thread thread, Throwable th);
}
