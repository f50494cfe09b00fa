package newhome;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caps concurrent tasks at maxRequests overall and maxRequestsPerHost per host. Extra tasks wait
 * in readyQueue until finished() frees a slot. Queue access goes through methods synchronized on
 * this instance.
 */
public abstract class ThreadPoolDispatcher {
    public int maxRequests = 15;

    /**
     * The maximum number of tasks for each host to execute concurrently.
     */
    public int maxRequestsPerHost = 1;

    /**
     * Executes calls. Created lazily.
     */
    public ExecutorService executor;

    /**
     * Tasks waiting for a free slot.
     */
    public final Queue<HostTask> readyQueue = createReadyQueue();

    /**
     * Tasks currently running.
     */
    public final Queue<HostTask> runningQueue = createRunningQueue();

    /**
     * These run from field initializers during base construction, so implementations cannot rely
     * on subclass fields being set yet.
     */
    public abstract Queue<HostTask> createReadyQueue();
    public abstract Queue<HostTask> createRunningQueue();

    public synchronized void enqueue(HostTask task) {
        if (runningQueue.size() < maxRequests && runningCallsForHost(task) < maxRequestsPerHost) {
            runningQueue.add(task);
            getExecutor().execute(task);
        } else {
            readyQueue.add(task);
        }
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {
            // Core size 0 with a SynchronousQueue means every execute uses an idle thread or
            // starts a new one, and idle threads exit after 60 s. Concurrency is bounded by the
            // queue checks, not by the pool.
            executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), createThreadFactory(threadNamePrefix(), false));
        }
        return executor;
    }

    /** Removes a finished task from the running queue and promotes waiting tasks. */
    public synchronized void finished(HostTask task) {
        // Every started task must reach finished() once. Otherwise its slot and host count stay
        // taken, and ready tasks are never promoted.
        runningQueue.remove(task);
        promoteReadyCalls();
    }

    public String threadNamePrefix() {
        return "Searchbox Dispatcher #";
    }

    /**
     * Promotes ready calls to running calls.
     */
    public final synchronized void promoteReadyCalls() {
        if (runningQueue.size() >= maxRequests) return; // Already running max capacity.
        if (readyQueue.isEmpty()) return; // No more calls to promote.
        // Tasks whose host is saturated are skipped, not waited on, so later tasks for other hosts
        // may overtake them.
        for (Iterator<HostTask> i = readyQueue.iterator(); i.hasNext(); ) {
            HostTask task = i.next();
            if (runningCallsForHost(task) < maxRequestsPerHost) {
                i.remove();
                runningQueue.add(task);
                getExecutor().execute(task);
            }
            if (runningQueue.size() >= maxRequests) return; // Reached max capacity.
        }
    }

    /**
     * Returns the number of running calls that share a host with {@code task}.
     */
    public final int runningCallsForHost(HostTask task) {
        int result = 0;
        for (HostTask c : runningQueue) {
            if (c.host().equals(task.host())) result++;
        }
        return result;
    }

    public final ThreadFactory createThreadFactory(final String threadPrefix, final boolean daemon) {
        return new ThreadFactory() {
            public final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, threadPrefix + counter.getAndIncrement());
                thread.setDaemon(daemon);
                return thread;
            }
        };
    }
}
