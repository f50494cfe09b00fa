/*
 * Identifies the current Android process: its name, its ActivityManager importance and whether it
 * is the app's own process. The name and a flag word are computed once and cached in volatile
 * static fields. The name comes from a chain of fallbacks, and the flags are derived from the name
 * and the package name. getProcessFlags relies on getProcessName, and both need AppContextHolder4
 * to already hold a context.
 */
package newhome;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public abstract class ProcessUtils {
    /**
     * null means not yet resolved; once set, it is never reset.
     */
    public static volatile String processName = null;
    /**
     * 0 means not yet computed, since every computed value is 3 or 4.
     */
    public static volatile int processFlags = 0;

    public static int getProcessImportance() {
        Context context = AppContextHolder4.getContext();
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            // Returns -1 when the system gives no process list, and 0 below when this pid is not
            // in the list.
            return -1;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.pid == pid) {
                return runningAppProcessInfo.importance;
            }
        }
        return 0;
    }

    public static String getProcessName() {
        String str = processName;
        if (str == null) {
            // Double-checked locking: re-reading under the lock keeps two threads from both
            // resolving and writing the name.
            synchronized (ProcessUtils.class) {
                str = processName;
                if (str == null) {
                    Context context = AppContextHolder4.getContext();
                    // Sources are tried in order: /proc/self/cmdline, the ActivityManager list,
                    // Application.getProcessName on API 28 and later, and finally the package
                    // name.
                    str = readProcessNameFromProc();
                    if (str == null) {
                        str = findProcessNameFromActivityManager(context);
                    }
                    if (str == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // This cast requires the held context to be the Application object itself.
                        str = ((Application) context).getProcessName();
                    }
                    if (str == null) {
                        str = context.getPackageName();
                    }
                    processName = str;
                }
            }
        }
        return str;
    }

    public static String findProcessNameFromActivityManager(Context context) {
        int pid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo proc : runningAppProcesses) {
            if (proc.pid == pid) {
                return proc.processName;
            }
        }
        return null;
    }

    public static String readProcessNameFromProc() {
        String str = null;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new File("/proc/self/cmdline"))));
            // cmdline holds NUL-separated arguments, and trim strips chars up to U+0020, NUL
            // included, from both ends of the line read.
            str = bufferedReader.readLine();
            if (str != null) {
                str = str.trim();
            }
        } catch (Exception e) {
            // On any failure the exception goes to logException and null is returned, so the
            // caller falls back to the next source.
            logException("MultiProcess", e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return str;
    }

    public static boolean isMainProcess() {
        // Both checks read the cached flags, so for the app's own process both are true and for
        // any other process both are false.
        return (getProcessFlags() & 1) != 0;
    }

    public static boolean isDefaultProcess() {
        return (getProcessFlags() & 2) != 0;
    }

    // Cached once: 3 for the app's own process, 4 for any other process.
    public static int getProcessFlags() {
        int i = processFlags;
        if (i == 0) {
            String processName2 = getProcessName();
            String packageName = AppContextHolder4.getContext().getPackageName();
            // A name equal to the package name, or starting with it and containing no colon,
            // counts as the app's own process. For example, package a.b with process a.b:push gets
            // 4.
            if (TextUtils.equals(processName2, packageName) || (processName2.startsWith(packageName) && !processName2.contains(":"))) {
                i |= 3;
            } else {
                i |= 4;
            }
            processFlags = i;
        }
        return i;
    }

    public static void logException(String str, Exception exc) {
    }
}
