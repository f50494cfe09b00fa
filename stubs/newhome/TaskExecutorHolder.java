// Stand-in for the elastic task dispatch SDK's shared executor (the SDK can't be had).
package newhome;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The shared executor for named tasks with a priority (0 highest to 3 lowest) and a delay.
 */
public abstract class TaskExecutorHolder {
    private static final PriorityExecutor executor = new PriorityExecutor();

    public static PriorityExecutor getExecutor() {
        return executor;
    }

    public static final class PriorityExecutor {
        private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(4);

        /**
         * Runs the task after the delay on a thread named after the task, at a thread priority
         * that falls with the task's priority.
         */
        public void postTask(Runnable runnable, String name, int priority, long delayMillis) {
            pool.schedule(() -> {
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                int oldPriority = thread.getPriority();
                thread.setName(name);
                thread.setPriority(Thread.NORM_PRIORITY + 1 - priority);
                try {
                    runnable.run();
                } finally {
                    thread.setName(oldName);
                    thread.setPriority(oldPriority);
                }
            }, delayMillis, TimeUnit.MILLISECONDS);
        }
    }
}
