// Stand-in for the vendor SDK's report scheduler that ExecutorHub builds (see HubScheduler).
package newhome;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ReportScheduler extends HubScheduler {
    public ReportScheduler(Context context, TaskTracker tracker, ScheduledExecutorService executor, boolean debug) {
        super(context, tracker, executor, debug);
    }
}
