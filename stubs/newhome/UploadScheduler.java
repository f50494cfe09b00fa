// Stand-in for the vendor SDK's upload scheduler that ExecutorHub builds (see HubScheduler).
package newhome;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class UploadScheduler extends HubScheduler {
    public UploadScheduler(Context context, TaskTracker tracker, ScheduledExecutorService executor, boolean debug) {
        super(context, tracker, executor, debug);
    }
}
