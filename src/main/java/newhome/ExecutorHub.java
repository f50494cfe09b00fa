package newhome;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ExecutorHub {
    public static volatile ExecutorHub instance;
    public final Context appContext;
    public final boolean debugMode;
    public ScheduledExecutorService executor;
    public final TaskTracker tracker;
    public final SessionScheduler sessionScheduler;
    public final CloudScheduler cloudScheduler;
    public final DownloadScheduler downloadScheduler;
    public final UploadScheduler uploadScheduler;
    public final ReportScheduler reportScheduler;

    /**
     * Only the first call's context is used; later ones are ignored. The hub is built with the
     * shared scheduler and debug mode on.
     */
    public static ExecutorHub getInstance(Context context) {
        if (instance == null) {
            synchronized (ExecutorHub.class) {
                if (instance == null) {
                    instance = new ExecutorHub(context, true, true);
                }
            }
        }
        return instance;
    }

    public ExecutorHub(Context context, boolean z, boolean z2) {
        // Holds the application context, so the passed-in context itself is not retained.
        this.appContext = context.getApplicationContext();
        this.tracker = new TaskTracker();
        // When z is false, executor stays null and every scheduler and task receives null.
        if (z) {
            this.executor = (ScheduledExecutorService) ThreadPoolManager.getScheduler();
        }
        this.debugMode = z2;
        // All five schedulers share one tracker and one executor.
        this.sessionScheduler = new SessionScheduler(this.appContext, this.tracker, this.executor, z2);
        this.cloudScheduler = new CloudScheduler(this.appContext, this.tracker, this.executor, z2);
        this.downloadScheduler = new DownloadScheduler(this.appContext, this.tracker, this.executor, z2);
        this.uploadScheduler = new UploadScheduler(this.appContext, this.tracker, this.executor, z2);
        this.reportScheduler = new ReportScheduler(this.appContext, this.tracker, this.executor, z2);
    }

    /**
     * Builds a new HubTask on every call and returns its execute result.
     */
    public boolean runTask(String str, int... iArr) {
        HubTask hubTask = new HubTask(this.appContext, this.executor, this.debugMode);
        hubTask.taskIds = iArr;
        hubTask.taskName = str;
        hubTask.mode = 1;
        return hubTask.execute();
    }
}
