/*
 * Handles an uncaught Java exception by gathering crash context and passing it to a subclass for
 * reporting. onUncaughtException first makes the per-process crash directory. It then builds a
 * LogExtra with buildExtra and stores the JSON from fillExtraJson in it. If createLogCollector
 * returns a collector, process snapshots, collected files and a "pre_p_fragment_data" snapshot go
 * into one set, which SnapshotCollector.writePathKeeper writes out. onBeforeReport runs after
 * collection but before that path file is written, and onReportReady then receives the stack trace
 * text, the path file and the extras.
 */
package newhome;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.aperf.param.CommonUtils;
import com.baidu.searchbox.logsystem.logsys.LogExtra;
import com.baidu.searchbox.logsystem.logsys.LogType;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public abstract class BaseCrashHandler extends CrashHandlerBase {
    /**
     * Holds the application context when getApplicationContext returns non-null, otherwise the
     * context passed in.
     */
    public final Context context;
    /**
     * Wall-clock millis taken at construction; buildExtra reports it as field c, next to the crash
     * time in b.
     */
    public long startTime;

    /**
     * Current process name from ProcessUtils; it names the crash directory and is passed to
     * snapshot collection.
     */
    public final String sessionId;


    /**
     * The list goes unchanged to CrashHandlerBase, and startTime marks the moment this handler was
     * created.
     */
    public BaseCrashHandler(Context context, List list) {
        super(list);
        this.startTime = System.currentTimeMillis();
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.sessionId = ProcessUtils.getProcessName();
    }

    @Override
    public void onUncaughtException(Thread thread, Throwable th) {
        Set set;
        // Creates the crash directory if it is absent, before any collector writes into it.
        File file = CrashpadFileManager.getCrashDirFile(this.sessionId);
        if (!file.exists()) {
            file.mkdirs();
        }
        LogExtra extra = buildExtra(thread);
        JSONObject json = new JSONObject();
        fillExtraJson(this.context, json);
        // Subclass extras go into field i as a JSON string; if nothing is added this is "{}".
        extra.i = json.toString();
        File file2 = null;
        // The stack trace text is captured once and reused for both the LogRecord and
        // onReportReady.
        StringBuilder sb = new StringBuilder(Log.getStackTraceString(th));
        CrashLogCollector logCollector = createLogCollector();
        if (logCollector != null) {
            // A HashSet merges the entries from all collectors, so an entry reported twice, as
            // judged by its equals, is listed once.
            set = new HashSet<>(5);
            LogRecord logRecord = new LogRecord(LogType.JAVA_CRASH, sb.toString());
            Set processSet = logCollector.collectProcesses(this.context, logRecord);
            // Snapshots are taken only when the collector names at least one process; a null or
            // empty set is skipped.
            if (processSet != null && processSet.size() > 0) {
                Set snapshots = SnapshotCollector.collectProcessSnapshots(this.context, processSet, file, this.sessionId, extra);
                if (snapshots != null && snapshots.size() > 0) {
                    set.addAll(snapshots);
                }
            }
            Set fileSet = logCollector.collectFiles(this.context, file, logRecord);
            if (fileSet != null && fileSet.size() > 0) {
                set.addAll(fileSet);
            }
            // The extra snapshot is added only if its file actually exists on disk.
            FileSelection snapshotFile = SnapshotCollector.buildLoggedSnapshotFile(this.context, logCollector, logRecord, file, "pre_p_fragment_data");
            if (snapshotFile != null && snapshotFile.file.exists()) {
                set.add(snapshotFile);
            }
            if (DebugConfig.enabled && set.size() > 0) {
                set.size();
                for (int i = 0; i < set.size(); i++) {
                }
            }
        } else {
            // Without a collector no path file is written, and onReportReady receives a null file.
            set = null;
        }
        // Runs before the path file is written, and runs whether or not a collector exists.
        onBeforeReport(this.context);
        if (set != null) {
            file2 = SnapshotCollector.writePathKeeper(file, set);
            if (DebugConfig.enabled && file2 != null) {
                file2.getAbsolutePath();
            }
        }
        onReportReady(this.context, sb.toString(), file2, extra);
    }

    /**
     * Field a takes the destination name of the current transfer record unless it is empty, then
     * the source name; with no record, a stays unset. Field d is elapsed realtime minus
     * getStartElapsed and is filled only when isFlagThree is true. Field n is 0 when
     * CommonUtils.q() is true and 1 otherwise.
     */
    public final LogExtra buildExtra(Thread cthread) {
        LogExtra logExtra = new LogExtra();
        TransferRecord record = TransferManager.getInstance().getCurrentRecord();
        if (record != null) {
            if (!TextUtils.isEmpty(record.getDstName())) {
                logExtra.a = record.getDstName();
            } else {
                logExtra.a = record.getSrcName();
            }
        }
        logExtra.b = String.valueOf(System.currentTimeMillis());
        logExtra.c = String.valueOf(this.startTime);
        if (SettingsAccessKt.isFlagThree()) {
            logExtra.d = String.valueOf(SystemClock.elapsedRealtime() - StartupTimes.getStartElapsed());
        }
        logExtra.e = cthread.getName();
        logExtra.f = String.valueOf(cthread.getPriority());
        logExtra.g = String.valueOf(TransferManager.getInstance().getMutexScene());
        logExtra.h = ProcessTypes.current();
        logExtra.j = CommonUtils.e();
        logExtra.k = CommonUtils.o();
        logExtra.l = CommonUtils.i();
        logExtra.m = CommonUtils.n();
        logExtra.n = CommonUtils.q() ? 0 : 1;
        logExtra.o = StabilityInfo.get();
        return logExtra;
    }

    /**
     * Returning null skips all file and snapshot collection.
     */
    public abstract CrashLogCollector createLogCollector();

    /**
     * The default adds nothing, which leaves extra.i as an empty JSON object.
     */
    public void fillExtraJson(Context context, JSONObject json) {
    }

    public void onBeforeReport(Context context) {
    }

    /**
     * The file is null when there is no collector or when writePathKeeper returns null.
     */
    public abstract void onReportReady(Context context, String str, File file, LogExtra extra);
}
