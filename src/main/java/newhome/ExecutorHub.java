/*
 * Holds one process-wide set of task schedulers that share an application context, a task tracker
 * and, optionally, a scheduled executor. getInstance creates the single instance lazily, with both
 * flags set to true. The constructor builds five schedulers over the same shared objects. runTask
 * starts a one-off HubTask.
 */
package newhome;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ExecutorHub {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed hub.
     */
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
     * Only the first caller's context is used; later calls return the same hub whatever context
     * they pass.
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

    public ExecutorHub(Context context, boolean useSharedScheduler, boolean debugMode) {
        // Stores the application context rather than the caller's, so an Activity passed in is not
        // held by this field.
        this.appContext = context.getApplicationContext();
        this.tracker = new TaskTracker();
        // When useSharedScheduler is false, executor stays null and every scheduler and task receives null.
        if (useSharedScheduler) {
            this.executor = (ScheduledExecutorService) ThreadPoolManager.getScheduler();
        }
        this.debugMode = debugMode;
        this.sessionScheduler = new SessionScheduler(this.appContext, this.tracker, this.executor, debugMode);
        this.cloudScheduler = new CloudScheduler(this.appContext, this.tracker, this.executor, debugMode);
        this.downloadScheduler = new DownloadScheduler(this.appContext, this.tracker, this.executor, debugMode);
        this.uploadScheduler = new UploadScheduler(this.appContext, this.tracker, this.executor, debugMode);
        this.reportScheduler = new ReportScheduler(this.appContext, this.tracker, this.executor, debugMode);
    }

    /**
     * Each call builds a new HubTask with the given name and ids, so calls share no task state,
     * and the result is whatever execute returns. With no ids, taskIds is an empty array, not
     * null.
     */
    public boolean runTask(String taskName, int... taskIds) {
        HubTask hubTask = new HubTask(this.appContext, this.executor, this.debugMode);
        hubTask.taskIds = taskIds;
        hubTask.taskName = taskName;
        hubTask.mode = 1;
        return hubTask.execute();
    }
}
