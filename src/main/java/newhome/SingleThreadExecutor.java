/*
 * Executor that runs every submitted Runnable in order on a single worker thread.
 */
package newhome;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class SingleThreadExecutor implements Executor {
    public final ThreadPoolExecutor executor;

    public SingleThreadExecutor() {
        // Formatting once checks the thread name pattern; the factory receives the pattern itself.
        String.format("single-pool-%d", 0);
        // Core and maximum size 1 with an unbounded LinkedBlockingQueue means tasks queue up
        // instead of starting a second thread or being refused for lack of room. s7g receives the
        // default factory, the name pattern and a counter starting at 0.
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new s7g(Executors.defaultThreadFactory(), "single-pool-%d", new AtomicLong(0), null, null, null));
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    public abstract static class SingleThreadExecutorHolder {
        public static SingleThreadExecutor INSTANCE = new SingleThreadExecutor();
    }
}
