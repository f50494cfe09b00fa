/*
 * Provides a lazily created singleton that schedules statistics and warning uploads as named tasks
 * on TaskScheduler. Each upload method posts a Runnable under its own task name with the argument
 * 3. When the task runs, it calls resolveSink, which returns null.
 */
package newhome;

import org.json.JSONObject;

public class StatisticsUploader {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile StatisticsUploader INSTANCE;

    public static Sink2 resolveSink(StatisticsUploader uploader) {
        return null;
    }

    public static StatisticsUploader getInstance() {
        if (INSTANCE == null) {
            synchronized (StatisticsUploader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StatisticsUploader();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns at once; the posted Runnable runs later, whenever TaskScheduler runs it.
     */
    public void uploadStatistics(JSONObject jSONObject) {
        TaskScheduler.postTaskWithDefaultDelay(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                StatisticsUploader.resolveSink(StatisticsUploader.this);
            }
        }, "upload_statistic_data", 3);
    }

    public void uploadWarning(JSONObject jSONObject) {
        TaskScheduler.postTaskWithDefaultDelay(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                StatisticsUploader.resolveSink(StatisticsUploader.this);
            }
        }, "upload_warning_data", 3);
    }

    public interface Sink2 {
    }
}
