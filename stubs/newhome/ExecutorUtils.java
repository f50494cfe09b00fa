// Stand-in for a vendor SDK's executor helpers (the SDK can't be had).
package newhome;

import java.util.concurrent.ExecutorService;

/**
 * Executor helpers of the vendor SDK.
 */
public abstract class ExecutorUtils {
    /**
     * Stops the executor: queued tasks still run, new ones are refused.
     */
    public static void shutdown(ExecutorService executor) {
        executor.shutdown();
    }
}
