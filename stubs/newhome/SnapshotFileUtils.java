// Stand-in for the Baidu log-system SDK's snapshot file helpers (no registry serves it): each
// writer puts one kind of process or device state into the given file, read from /proc, the
// Android APIs or logcat; a failure leaves what was written so far.
package newhome;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.baidu.searchbox.logsystem.logsys.LogExtra;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public final class SnapshotFileUtils {
    private SnapshotFileUtils() {
    }

    /** Makes the file (and its folders) exist; false when it can't. */
    public static boolean ensureFile(File file) {
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.exists() || file.createNewFile();
        } catch (Exception e) {
            return false;
        }
    }

    private static void copy(InputStream in, File out) {
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                output.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // what was copied stays
        }
    }

    private static void copyProc(String name, File out) {
        try {
            copy(new FileInputStream("/proc/self/" + name), out);
        } catch (Exception e) {
            // no such proc file here
        }
    }

    private static void write(File out, String text) {
        try (FileWriter writer = new FileWriter(out)) {
            writer.write(text);
        } catch (Exception e) {
            // nothing more to do
        }
    }

    public static void writeDeviceInfo(Context context, File out) {
        write(out, "brand=" + Build.BRAND + "\nmodel=" + Build.MODEL + "\nsdk=" + Build.VERSION.SDK_INT
                + "\nrelease=" + Build.VERSION.RELEASE + "\nabis=" + String.join(",", Build.SUPPORTED_ABIS)
                + "\npackage=" + context.getPackageName() + "\n");
    }

    /** The app's recent log lines (logcat -d). */
    public static void writeLogcat(File out) {
        try {
            java.lang.Process logcat = new ProcessBuilder("logcat", "-d", "-v", "threadtime", "-t", "2000")
                    .redirectErrorStream(true).start();
            copy(logcat.getInputStream(), out);
        } catch (Exception e) {
            // no logcat here
        }
    }

    /** Each database of the app with its size in bytes. */
    public static void writeDbInfo(Context context, File out) {
        StringBuilder text = new StringBuilder();
        for (String name : context.databaseList()) {
            text.append(name).append('=').append(context.getDatabasePath(name).length()).append('\n');
        }
        write(out, text.toString());
    }

    public static void writeMaps(File out) {
        copyProc("maps", out);
    }

    public static void writeSmaps(File out) {
        copyProc("smaps", out);
    }

    public static void writeStatus(File out) {
        copyProc("status", out);
    }

    /** Each open file descriptor and what it points at. */
    public static void writeFileDescriptors(File out) {
        StringBuilder text = new StringBuilder();
        File[] fds = new File("/proc/self/fd").listFiles();
        if (fds != null) {
            for (File fd : fds) {
                String target;
                try {
                    target = fd.getCanonicalPath();
                } catch (Exception e) {
                    target = "?";
                }
                text.append(fd.getName()).append(" -> ").append(target).append('\n');
            }
        }
        write(out, text.toString());
    }

    public static void writeMemoryStatus(Context context, File out) {
        Runtime runtime = Runtime.getRuntime();
        StringBuilder text = new StringBuilder()
                .append("javaMax=").append(runtime.maxMemory())
                .append("\njavaTotal=").append(runtime.totalMemory())
                .append("\njavaFree=").append(runtime.freeMemory()).append('\n');
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            text.append("systemAvailable=").append(info.availMem)
                    .append("\nsystemTotal=").append(info.totalMem)
                    .append("\nlowMemory=").append(info.lowMemory).append('\n');
        }
        write(out, text.toString());
    }

    /** Every live thread with its state and stack. */
    public static void writeThreadList(File out) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            text.append('"').append(thread.getName()).append("\" ").append(thread.getState()).append('\n');
            for (StackTraceElement element : entry.getValue()) {
                text.append("    at ").append(element).append('\n');
            }
        }
        write(out, text.toString());
    }

    public static void writeRunningStatus(Context context, File out, String processName, LogExtra extra) {
        write(out, "process=" + processName + "\npid=" + Process.myPid() + "\npackage=" + context.getPackageName()
                + "\nextra=" + extra + "\n");
    }
}
