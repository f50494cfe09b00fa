/*
 * Collects and reports native crashes for the current process. handleNativeCrash builds a LogExtra
 * of transfer, timing, app and device state, then collectAndReport copies snapshot files into a
 * per-process crash directory. It records their paths in a keeper file and passes the stack, that
 * file and the extra to reportNativeCrash. The empty onPrepareReport and onDestroy hooks run
 * inside that flow for subclasses; onInit and onSettings are not called here. The context, crash
 * id and start time are fixed at construction.
 */
package newhome;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.android.common.others.java.Supplier;
import com.baidu.searchbox.aperf.param.CommonUtils;
import com.baidu.searchbox.logsystem.logsys.LogExtra;
import com.baidu.searchbox.logsystem.logsys.LogType;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 提供crash统计的工具类
 */
public class NativeCrashCollector {
    /**
     * Holds the application context, either the one passed in or the one derived from it, so a
     * shorter-lived context is not retained.
     */
    public Context context;
    /**
     * Current process name; it names the crash directory and is passed on to snapshot copying.
     */
    public String crashId;
    /**
     * Wall-clock milliseconds at construction, sent as extra.c next to the crash time in extra.b.
     */
    public long startTime;
    /**
     * Optional; when set, createCollector reads the extra type id list from it.
     */
    public Supplier extraSupplier;


    public NativeCrashCollector(Context context) {
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
        crashId = ProcessUtils.getProcessName();
        this.startTime = System.currentTimeMillis();
    }

    public final LogExtra createLogExtra() {
        LogExtra extra = new LogExtra();

        TransferRecord transferRecord = TransferController.getInstance().getCurrentRecord();
        if (transferRecord != null) {
            // An empty destination name falls back to the source name; with no current transfer
            // record, extra.a stays unset.
            if (!TextUtils.isEmpty(transferRecord.getDstName())) {
                extra.a = transferRecord.getDstName();
            } else {
                extra.a = transferRecord.getSrcName();
            }
        }

        extra.b = String.valueOf(System.currentTimeMillis());
        extra.c = String.valueOf(startTime);
        if (SettingsAccessKt.isFlagThree()) {
            // Uptime since the recorded process start, e.g. 90000 - 30000 = 60000 ms; left unset
            // unless the flag is on.
            extra.d = String.valueOf(SystemClock.elapsedRealtime() - MainActivityLifecyckeCbHolder.getProcessStartUptime());
        }
        extra.g = String.valueOf(TransferController.getInstance().getState());

        extra.h = AppStatusInfo.get();
        extra.j = CommonUtils.e();
        extra.k = CommonUtils.o();
        extra.l = CommonUtils.i();
        extra.m = CommonUtils.n();

        // Stores 0 when CommonUtils.q() is true and 1 otherwise.
        extra.n = CommonUtils.q() ? 0 : 1;

        extra.o = DeviceStatusInfo.get();

        return extra;
    }

    /**
     * Returns a new collector on each call, so the supplier is read again for every crash.
     */
    public final SnapshotCollector createCollector() {
        SnapshotCollector collector = new SnapshotCollector();
        collector.setTypeProvider(new ProcessSnapshotTypeProvider());
        List extraTypeIds = null;
        if (extraSupplier != null) {
            extraTypeIds = (List) extraSupplier.get();
            collector.setExtraTypeIds(extraTypeIds);
        }
        return collector;
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    public void onInit() {
    }

    public void onSettings(String key, String value) {
    }

    /**
     * Called by collectAndReport after snapshots are gathered and before the path keeper file is
     * written.
     */
    public void onDestroy(Context context) {
    }

    /**
     * Called before collection; whatever an override puts in extraParams is serialized into
     * extra.i, so an untouched object gives "{}".
     */
    public void onPrepareReport(Context context, JSONObject extraParams) {
    }

    /**
     * Default delivery sends a NATIVE_CRASH log through CrashLogReporter; snapshotFile is the path
     * keeper file, or null when none was written.
     */
    public void reportNativeCrash(Context context, String crashStack, File snapshotFile,
                                         LogExtra extra) {
        CrashLogReporter.report(context, LogType.NATIVE_CRASH, crashStack, snapshotFile, extra);
    }


    public final void collectAndReport(String nativeStack, LogExtra extra) {
        File crashFileDir = CrashpadFileManager.getCrashDirFile(crashId);
        // Creates the per-process crash directory, with any missing parents, before snapshots are
        // copied into it.
        if (!crashFileDir.exists()) {
            crashFileDir.mkdirs();
        }

        SnapshotCollector collector = null;
        Set<FileSelection> snapshots = null;
        JSONObject extraParams = new JSONObject();
        // Runs before snapshot copying, which also receives extra, so the prepared parameters are
        // already present in it.
        onPrepareReport(context, extraParams);
        extra.i = extraParams.toString();

        collector = createCollector();

        if (collector != null) {
            // Merges three sources into one set: process-type snapshots, global snapshots and the
            // fragment data file.
            snapshots = new HashSet<>(5);
            LogRecord record = new LogRecord(LogType.NATIVE_CRASH, nativeStack);

            // 当前进程
            Set<FileSelection> files = collector.collectProcessTypes(context, record);
            if (files != null && files.size() > 0) {
                // Process-level types are copied into crashFileDir under crashId; only a non-empty
                // result is merged.
                Set<FileSelection> temp = SnapshotFileUtils.collectProcessSnapshots(context, files, crashFileDir, crashId, extra);
                if (temp != null && temp.size() > 0) {
                    snapshots.addAll(temp);
                }
            }

            // 全局级别
            files = collector.collectGlobalSnapshots(context, crashFileDir, record);
            if (files != null && files.size() > 0) {
                snapshots.addAll(files);
            }


            // The fragment snapshot is added only if its file actually exists on disk.
            FileSelection fragmentFile = SnapshotFileUtils.buildLoggedSnapshotFile(context, collector, record, crashFileDir, "pre_p_fragment_data");
            if (fragmentFile != null && fragmentFile.file.exists()) {
                snapshots.add(fragmentFile);
            }

            if (DebugConfig.DEBUG) {
                if (snapshots.size() > 0) {
                    int i = 0;
                    while (i < snapshots.size()) {
                        i++;
                    }
                }
            }
        }

        this.onDestroy(context);

        File pathKeepFile = null;
        if (snapshots != null) {
            // The reporter receives this keeper file listing the snapshot paths, not the snapshots
            // themselves.
            pathKeepFile = SnapshotFileUtils.writePathKeeper(crashFileDir, snapshots);
            if (DebugConfig.DEBUG && pathKeepFile != null) {
                pathKeepFile.getAbsolutePath();
            }
        }

        this.reportNativeCrash(context, nativeStack, pathKeepFile, extra);
    }

    /**
     * A null stack is replaced by a placeholder text. createLogExtra runs outside the try, so only
     * failures from collectAndReport are swallowed; they are printed in debug builds only.
     */
    public void handleNativeCrash(String crashInfo, int signal, int code) {
        if (crashInfo == null) {
            crashInfo = "native stacktrace is null";
        }
        LogExtra extra = this.createLogExtra();

        try {
            this.collectAndReport(crashInfo, extra);
        } catch (Throwable t) {
            if (DebugConfig.DEBUG) {
                t.printStackTrace();
            }
        }
    }

}
