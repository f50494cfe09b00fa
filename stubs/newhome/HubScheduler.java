// Stand-in for what the vendor SDK's five schedulers of ExecutorHub (session, cloud, download,
// upload, report) share: each holds the app context, the hub's tracker and executor, and the debug
// flag; ExecutorHub calls no other member of them.
package newhome;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public abstract class HubScheduler {
    public final Context context;
    public final TaskTracker tracker;
    public final ScheduledExecutorService executor;
    public final boolean debug;

    protected HubScheduler(Context context, TaskTracker tracker, ScheduledExecutorService executor, boolean debug) {
        this.context = context;
        this.tracker = tracker;
        this.executor = executor;
        this.debug = debug;
    }
}
