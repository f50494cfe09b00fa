/*
 * Wraps a ThreadPoolExecutor behind the Executor interface, with one shared instance reached
 * through Holder.INSTANCE. execute forwards each command straight to the pool, which creates
 * threads on demand and lets idle ones expire.
 */
package newhome;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class IoExecutor implements Executor {

    /**
     * INSTANCE is created when Holder is first initialised, which the JVM does on first access to
     * Holder, not when IoExecutor loads.
     */
    public static abstract class Holder {
        public static IoExecutor INSTANCE = new IoExecutor();
    }

    public final ThreadPoolExecutor pool;

    public IoExecutor() {
        // the formatted result is unused; the factory gets the raw pattern
        String.format("io-pool-%d", 0);
        // Zero core threads plus a SynchronousQueue mean nothing is queued: each task is handed to
        // an idle thread or a new one is started. The thread count is bounded only by
        // Integer.MAX_VALUE, and threads idle for 60 seconds exit.
        pool = new ThreadPoolExecutor(
                0,
                Integer.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new ThreadNamingFactory(
                        Executors.defaultThreadFactory(),
                        "io-pool-%d",
                        new AtomicLong(0),
                        null,
                        null,
                        null
                )
        );
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
