package newhome;

import android.text.TextUtils;

public abstract class TaskScheduler {
    /**
     * A null runnable is dropped. Priorities other than 0 to 3 become 3. On the elastic path only
     * the delay is used, and the name and priority are ignored.
     */
    public static void postTask(Runnable runnable, String str, int i, long j) {
        int i2;
        if (runnable == null) {
            return;
        }
        i2 = i;
        if (i != 0 && i != 1 && i != 2 && i != 3) {
            i2 = 3;
        }
        ElasticGate.ensureInitialized();
        if (ElasticGate.isElastic()) {
            DelayedTaskScheduler.getInstance().scheduleDelayed(runnable, j);
        } else {
            TaskExecutorHolder.getExecutor().postTask(runnable, buildTaskName(str, "elastic_"), i2, j);
        }
    }


    public static void postTaskWithDefaultDelay(Runnable runnable, String str, int i) {
        postTask(runnable, str, i, 0L);
    }


    /**
     * A null or empty name becomes "default". A result over 256 characters is cut to its first
     * 255, so a 300-character name ends up with 255.
     */
    public static String buildTaskName(String str, String str2) {
        String str3 = str2 + (TextUtils.isEmpty(str) ? "default" : str);
        if (str3.length() > 256) {
            return str3.substring(0, 255);
        }
        return str3;
    }
}
