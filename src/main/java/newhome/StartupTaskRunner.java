package newhome;

import com.baidu.searchbox.StartupCountStats;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's start-up runner: one background thread for start-up work, the lifecycle tracker that
 * tells when the app comes to the foreground, and the start-up stats told on each such start.
 */
public abstract class StartupTaskRunner {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "startup-task");
        thread.setDaemon(true);
        return thread;
    });
    private static final List<StartupCountStats> stats = new CopyOnWriteArrayList<>();
    private static volatile BaseAppComponent tracker;

    public static BaseAppComponent getTracker() {
        return tracker;
    }

    public static void setTracker(BaseAppComponent component) {
        tracker = component;
    }

    public static void addStats(StartupCountStats startupStats) {
        stats.add(startupStats);
    }

    public static void submit(Runnable task) {
        executor.execute(task);
    }

    /** Called by the tracker when the first activity starts. */
    static void onAppForeground() {
        for (StartupCountStats item : stats) {
            item.onStartup();
        }
    }
}
