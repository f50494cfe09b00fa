/*
 * Gathers diagnostic snapshot files for a log report. It either writes device- and process-level
 * dumps into a temporary directory or points at existing system files, and returns them wrapped as
 * FileSelection entries. The two collect methods map each requested snapshot type to a fixed file
 * name under mTmpDir and hand the writing to SnapshotFileUtils or UiTraceDumper. The two build
 * methods do the same for a caller-supplied writer and delete the file when writing fails.
 * writePathKeeper takes such selections and records their paths and two flags in one text file in
 * logDir.
 */
package newhome;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.searchbox.logsystem.logsys.LogExtra;
import com.baidu.searchbox.logsystem.logsys.eventscene.snapshot.DeviceSnapshotType;
import com.baidu.searchbox.logsystem.logsys.eventscene.snapshot.ProcessSnapshotType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class SnapshotCollector {
    // Appends "path=selected=checked" lines for each distinct file path to the keeper file
    public static File writePathKeeper(File logDir, Set<FileSelection> set) {
        // A null set throws here. An empty set returns null without touching the disk. A non-empty
        // set always returns the keeper File, even when creating or writing it failed.
        if (set.size() > 0) {
            File pathKeeperFile = new File(logDir, "local_p_path_name_keeper");
            if (SnapshotFileUtils.ensureFile(pathKeeperFile)) {
                FileWriter fileWriter = null;
                try {
                    // The file is opened in append mode, so repeated calls add lines to the same
                    // file and a path written by an earlier call can appear again. The duplicate
                    // check below covers only the current set.
                    fileWriter = new FileWriter(pathKeeperFile, true);
                    Iterator<FileSelection> iterator = set.iterator();
                    HashSet hashSet = new HashSet(set.size());
                    while (iterator.hasNext()) {
                        FileSelection next = iterator.next();
                        if (next != null) {
                            String absolutePath = next.file.getAbsolutePath();
                            // Null entries and empty paths are skipped, and the HashSet keeps only
                            // the first entry seen for each absolute path, so two selections of
                            // one file with different flags yield one line. Example: a file at
                            // /tmp/pre_p_maps with selected true and checked false is written as
                            // /tmp/pre_p_maps=true=false.
                            if (!TextUtils.isEmpty(absolutePath) && !hashSet.contains(absolutePath)) {
                                hashSet.add(absolutePath);
                                fileWriter.write(absolutePath);
                                fileWriter.write("=");
                                fileWriter.write(String.valueOf(next.selected));
                                fileWriter.write("=");
                                fileWriter.write(String.valueOf(next.checked));
                                fileWriter.write("\n");
                            }
                        }
                    }
                    fileWriter.flush();
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    if (fileWriter != null) {
                        try {
                            fileWriter.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return pathKeeperFile;
        }
        return null;
    }


    /**
     * Creates mTmpDir/name, lets the writer fill it, and returns a FileSelection for it only when
     * writeSnapshot returns true. An exception from the writer counts as failure and is printed
     * only when DebugConfig.DEBUG is set.
     */
    public static FileSelection buildSnapshotFile(Context snapshot, SnapshotWriter writer, SnapshotSource keeper, File mTmpDir, String name) {
        File outs = new File(mTmpDir, name);
        boolean isSuccess = false;
        if (SnapshotFileUtils.ensureFile(outs)) {
            try {
                isSuccess = writer.writeSnapshot(snapshot, keeper, outs);
            } catch (Exception e) {
                if (DebugConfig.DEBUG) {
                    e.printStackTrace();
                }
            }
        }
        // On failure, any partial or empty file is removed so that the temporary directory holds
        // only successful dumps, and null tells the caller to leave this snapshot out.
        if (!isSuccess) {
            if (outs.exists()) {
                outs.delete();
            }
            return null;
        }
        return new FileSelection(outs, true);
    }

    /**
     * Follows the same contract as buildSnapshotFile but drives a SnapshotDumper through
     * dumpSnapshot. An exception is swallowed and treated like a false result, which deletes the
     * file and returns null.
     */
    public static FileSelection buildLoggedSnapshotFile(Context snapshot, SnapshotDumper writer, SnapshotSource keeper, File mTmpDir, String name) {
        File outs = new File(mTmpDir, name);
        boolean isSuccess = false;
        if (SnapshotFileUtils.ensureFile(outs)) {
            try {
                isSuccess = writer.dumpSnapshot(snapshot, keeper, outs);
            } catch (Exception e) {
                if (DebugConfig.DEBUG) {
                    Log.getStackTraceString(e);
                }
            }
        }
        if (!isSuccess) {
            if (outs.exists()) {
                outs.delete();
            }
            return null;
        }
        return new FileSelection(outs, true);
    }

    public static Set<FileSelection> collectDeviceSnapshots(Context snapshot, Set<DeviceSnapshotType> types, File mTmpDir) {
        HashSet deviceFS;
        // The initial capacity of 5 is only a sizing hint, and the set grows for larger requests.
        // Any type not handled by the switch adds nothing.
        deviceFS = new HashSet(5);
        for (DeviceSnapshotType type : types) {
            switch (type) {
                case DEVICE_INFO:
                    // Generated dumps go under mTmpDir with a pre_d_ prefix. They are added as
                    // soon as ensureFile succeeds, using the one-argument FileSelection
                    // constructor, unlike the system files below.
                    File outs = new File(mTmpDir, "pre_d_device_info");
                    if (SnapshotFileUtils.ensureFile(outs)) {
                        SnapshotFileUtils.writeDeviceInfo(snapshot, outs);
                        deviceFS.add(new FileSelection(outs));
                    }
                    break;
                case DEVICE_APP_LOGCAT:
                    outs = new File(mTmpDir, "pre_d_logcat_log");
                    if (SnapshotFileUtils.ensureFile(outs)) {
                        SnapshotFileUtils.writeLogcat(outs);
                        deviceFS.add(new FileSelection(outs));
                    }
                    break;
                case DEVICE_APP_DB_INFO:
                    outs = new File(mTmpDir, "pre_d_db_info");
                    if (SnapshotFileUtils.ensureFile(outs)) {
                        SnapshotFileUtils.writeDbInfo(snapshot, outs);
                        deviceFS.add(new FileSelection(outs));
                    }
                    break;
                case DEVICE_GUP_MEM:
                    // Kernel and system files are referenced in place, not copied, and are marked
                    // with false; nothing is written to them. The second GPU path is tried only
                    // when the first is missing or not a regular file, and if neither exists this
                    // type adds nothing.
                    outs = new File("/sys/kernel/debug/mali/gpu_memory");
                    if (!outs.exists() || !outs.isFile()) {
                        outs = new File("/sys/kernel/debug/mali0/gpu_memory");

                    }
                    if (outs.exists() && outs.isFile()) {
                        deviceFS.add(new FileSelection(outs, false));
                    }
                    break;
                case DEVICE_ION_MEM:
                    outs = new File("/sys/kernel/debug/ion/ion_mm_heap");
                    if (outs.exists() && outs.isFile()) {
                        deviceFS.add(new FileSelection(outs, false));
                    }
                    break;
                case DEVICE_BUILD_PROC:
                    outs = new File("/system/build.prop");
                    if (outs.exists() && outs.isFile()) {
                        deviceFS.add(new FileSelection(outs, false));
                    }
                    break;
                case DEVICE_LINUX_KERNEL_VERSION:
                    outs = new File("/proc/version");
                    if (outs.exists() && outs.isFile()) {
                        deviceFS.add(new FileSelection(outs, false));
                    }
                    break;
            }
        }
        return deviceFS;
    }

    /**
     * Works like collectDeviceSnapshots but uses pre_p_ file names. processName and log are passed
     * only to the running-status writer.
     */
    public static Set<FileSelection> collectProcessSnapshots(Context snapshot, Set<ProcessSnapshotType> types, File mTmpDir, String processName, LogExtra log) {
        HashSet processFS = new HashSet(5);
        for (ProcessSnapshotType type : types) {
            if (type == ProcessSnapshotType.PROCESS_MAPS) {
                File outs = new File(mTmpDir, "pre_p_maps");
                if (SnapshotFileUtils.ensureFile(outs)) {
                    SnapshotFileUtils.writeMaps(outs);
                    processFS.add(new FileSelection(outs));
                 }
            } else if (type == ProcessSnapshotType.PROCESS_FILE_DESCRIPTOR) {
                File outs = new File(mTmpDir, "pre_p_file_descriptor");
                if (SnapshotFileUtils.ensureFile(outs)) {
                    SnapshotFileUtils.writeFileDescriptors(outs);
                    processFS.add(new FileSelection(outs));
                }
            } else if (type == ProcessSnapshotType.PROCESS_UI_TRACE) {
                File outs = new File(mTmpDir, "pre_p_activity_fragment_trace");
                // The UI trace file is created only while UiTraceConfig reports tracing as
                // enabled. It is kept only when UiTraceDumper.dump returns true; otherwise it is
                // deleted so that no empty trace file is returned.
                if (UiTraceConfig.isTraceEnabled()) {
                    if (SnapshotFileUtils.ensureFile(outs)) {
                        boolean result = UiTraceDumper.dump(outs);
                        if (result) {
                            processFS.add(new FileSelection(outs, true));
                        } else {
                            outs.delete();
                        }
                    }
                }
            } else if (type == ProcessSnapshotType.PROCESS_MEMORY_STATUS) {
                File outs = new File(mTmpDir, "pre_p_memory_status");
                if (SnapshotFileUtils.ensureFile(outs)) {
                    SnapshotFileUtils.writeMemoryStatus(snapshot, outs);
                    processFS.add(new FileSelection(outs));
                }
            } else if (type == ProcessSnapshotType.PROCESS_THREAD_LIST) {
                File outs = new File(mTmpDir, "pre_p_thread_list");
                if (SnapshotFileUtils.ensureFile(outs)) {
                    SnapshotFileUtils.writeThreadList(outs);
                    processFS.add(new FileSelection(outs));
                }
            } else if (type == ProcessSnapshotType.PROCESS_STATUS) {
                File outs = new File(mTmpDir, "pre_p_status");
                if (SnapshotFileUtils.ensureFile(outs)) {
                    SnapshotFileUtils.writeStatus(outs);
                    // The status and running-status entries use the three-argument FileSelection
                    // constructor with both extra flags set to true, unlike the other process
                    // dumps.
                    processFS.add(new FileSelection(outs, true, true));
                }
            } else if (type == ProcessSnapshotType.PROCESS_RUNNING_STATUS) {
                File outs = new File(mTmpDir, "pre_p_running_status");
                if (SnapshotFileUtils.ensureFile(outs)) {
                    SnapshotFileUtils.writeRunningStatus(snapshot, outs, processName, log);
                    processFS.add(new FileSelection(outs, true, true));
                }
            } else if (type == ProcessSnapshotType.PROCESS_SMAPS) {
                File outs = new File(mTmpDir, "pre_p_smaps");
                if (SnapshotFileUtils.ensureFile(outs)) {
                    SnapshotFileUtils.writeSmaps(outs);
                    processFS.add(new FileSelection(outs));
                }
            }
        }
        return processFS;
    }
}
