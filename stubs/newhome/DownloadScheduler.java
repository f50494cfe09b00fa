// Stand-in for the vendor SDK's download scheduler that ExecutorHub builds (see HubScheduler).
package newhome;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class DownloadScheduler extends HubScheduler {
    public DownloadScheduler(Context context, TaskTracker tracker, ScheduledExecutorService executor, boolean debug) {
        super(context, tracker, executor, debug);
    }
}
