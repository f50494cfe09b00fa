// Stand-in for the vendor SDK's session scheduler that ExecutorHub builds (see HubScheduler).
package newhome;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class SessionScheduler extends HubScheduler {
    public SessionScheduler(Context context, TaskTracker tracker, ScheduledExecutorService executor, boolean debug) {
        super(context, tracker, executor, debug);
    }
}
