/*
 * Process-wide scheduler that runs Runnables after a delay on a shared pool of 15 core threads,
 * created lazily through getInstance.
 */
package newhome;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DelayedTaskScheduler {
    public static volatile DelayedTaskScheduler INSTANCE;
    public ScheduledExecutorService pool;
    public ScheduledExecutorService singleExecutor;

    /**
     * Double-checked locking: because the field is volatile, a thread that skips the lock still
     * sees a fully constructed instance.
     */
    public static DelayedTaskScheduler getInstance() {
        if (INSTANCE == null) {
            synchronized (DelayedTaskScheduler.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DelayedTaskScheduler();
                }
            }
        }
        return INSTANCE;
    }

    public DelayedTaskScheduler() {
        pool = Executors.newScheduledThreadPool(15);
        singleExecutor = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * A zero or negative delay runs the task as soon as a pool thread is free.
     */
    public void scheduleDelayed(final Runnable runnable, long delayMillis) {
        pool.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
