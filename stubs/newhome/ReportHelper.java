// Stand-in for the P2P SDK's report channel: report lines go to the SDK's log (DebugLog) instead
// of the vendor's statistics server; a task's record (its report id and create time) is kept
// from StatReporter.onTaskCreated until the kernel's create answer reads it.
package newhome;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ReportHelper {
    private static final Map<String, ReportRecord> RECORDS = new ConcurrentHashMap<>();

    private ReportHelper() {
    }

    public static void log(String line) {
        DebugLog.info("report:" + line);
    }

    public static void logWithId(String line, String reportId) {
        DebugLog.info("report[" + reportId + "]:" + line);
    }

    public static void startRecord(String createId) {
        if (createId != null) {
            RECORDS.put(createId, new ReportRecord(UUID.randomUUID().toString(), System.currentTimeMillis()));
        }
    }

    public static ReportRecord getRecord(String createId) {
        return createId == null ? null : RECORDS.remove(createId);
    }
}
