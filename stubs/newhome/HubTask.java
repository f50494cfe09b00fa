// Stand-in for the vendor SDK's task that ExecutorHub.runTask fills and executes: it queues the
// named task on the hub's executor; there is no SDK work to run, so the task only logs its name
// and ids when the hub is in debug mode.
package newhome;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;

public class HubTask {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final boolean debug;
    public int[] taskIds;
    public String taskName;
    public int mode;

    public HubTask(Context context, ScheduledExecutorService executor, boolean debug) {
        this.context = context;
        this.executor = executor;
        this.debug = debug;
    }

    /** True when the task was queued; false with no executor or one that refuses it. */
    public boolean execute() {
        if (executor == null) {
            return false;
        }
        try {
            executor.execute(() -> {
                if (debug) {
                    Log.d("HubTask", taskName + " " + Arrays.toString(taskIds) + " mode " + mode);
                }
            });
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }
}
