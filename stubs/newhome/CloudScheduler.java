// Stand-in for the vendor SDK's cloud scheduler that ExecutorHub builds (see HubScheduler).
package newhome;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class CloudScheduler extends HubScheduler {
    public CloudScheduler(Context context, TaskTracker tracker, ScheduledExecutorService executor, boolean debug) {
        super(context, tracker, executor, debug);
    }
}
