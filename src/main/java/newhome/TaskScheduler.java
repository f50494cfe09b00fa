/*
 * Posts a runnable for later execution. In elastic mode, as reported by ElasticGate, it goes to
 * DelayedTaskScheduler; otherwise it goes to the shared task executor with a prefixed name and a
 * priority.
 */
package newhome;

import android.text.TextUtils;

public abstract class TaskScheduler {
    public static void postTask(Runnable runnable, String name, int priority, long delayMillis) {
        int clampedPriority;
        if (runnable == null) {
            return;
        }
        clampedPriority = priority;
        // Priorities outside 0 to 3 become 3; e.g. 7 and -1 both post at 3.
        if (priority != 0 && priority != 1 && priority != 2 && priority != 3) {
            clampedPriority = 3;
        }
        // Initialization must run before isElastic is read. The elastic path uses only the
        // runnable and the delay, ignoring name and priority.
        ElasticGate.ensureInitialized();
        if (ElasticGate.isElastic()) {
            DelayedTaskScheduler.getInstance().scheduleDelayed(runnable, delayMillis);
        } else {
            TaskExecutorHolder.getExecutor().postTask(runnable, buildTaskName(name, "elastic_"), clampedPriority, delayMillis);
        }
    }


    public static void postTaskWithDefaultDelay(Runnable runnable, String name, int priority) {
        postTask(runnable, name, priority, 0L);
    }


    public static String buildTaskName(String name, String prefix) {
        String taskName = prefix + (TextUtils.isEmpty(name) ? "default" : name);
        // Names over 256 chars are cut to their first 255, while a name of exactly 256 is kept.
        // For example, an 8-char prefix plus a 250-char name (258) becomes 255.
        if (taskName.length() > 256) {
            return taskName.substring(0, 255);
        }
        return taskName;
    }
}
