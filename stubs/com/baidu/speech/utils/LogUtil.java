// Stand-in for the speech SDK's log helper (com.baidu.speech.utils.LogUtil): logs through
// android.util.Log at or above the set level, and also appends to a log file once openLogFile has
// named a folder (the file is started afresh once it grows past the given size in MB).
package com.baidu.speech.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogUtil {
    private static final String FILE_NAME = "speech_sdk.log";
    private static int logLevel = Log.WARN;
    private static File logFile;
    private static long maxFileBytes;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static void v(String tag, String msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void v(String tag, String[] msgs) {
        log(Log.VERBOSE, tag, join(msgs));
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void d(String tag, String msg, String more) {
        log(Log.DEBUG, tag, msg + more);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void i(String tag, String[] msgs) {
        log(Log.INFO, tag, join(msgs));
    }

    public static void i(String tag, String format, Object... args) {
        log(Log.INFO, tag, String.format(format, args));
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void e(String tag, String msg, Throwable e) {
        log(Log.ERROR, tag, msg + ": " + e);
    }

    public static void e(String tag, Throwable e, String msg) {
        log(Log.ERROR, tag, msg + ": " + e);
    }

    public static void f(String tag, String msg) {
        log(Log.ASSERT, tag, msg);
    }

    public static void printVoiceLog(String tag, Throwable e) {
        log(Log.ERROR, tag, Log.getStackTraceString(e));
    }

    public static synchronized void openLogFile(String folder, double sizeMb, boolean append) {
        File dir = new File(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        logFile = new File(dir, FILE_NAME);
        maxFileBytes = (long) (sizeMb * 1024 * 1024);
        if (!append) {
            logFile.delete();
        }
    }

    public static synchronized void closeLogFile() {
        logFile = null;
    }

    public static synchronized void removeLogFile() {
        if (logFile != null) {
            logFile.delete();
        }
    }

    public static synchronized String getLogFileName() {
        return logFile == null ? "" : logFile.getAbsolutePath();
    }

    public static synchronized long getLogFileSize() {
        return logFile == null ? 0 : logFile.length();
    }

    private static String join(String[] msgs) {
        StringBuilder builder = new StringBuilder();
        if (msgs != null) {
            for (String msg : msgs) {
                builder.append(msg);
            }
        }
        return builder.toString();
    }

    private static void log(int priority, String tag, String msg) {
        if (priority < logLevel) {
            return;
        }
        Log.println(priority, tag, String.valueOf(msg));
        synchronized (LogUtil.class) {
            if (logFile == null) {
                return;
            }
            if (maxFileBytes > 0 && logFile.length() > maxFileBytes) {
                logFile.delete();
            }
            try (FileWriter writer = new FileWriter(logFile, true)) {
                writer.write(System.currentTimeMillis() + " " + tag + ": " + msg + "\n");
            } catch (IOException e) {
                // the log file is best effort
            }
        }
    }
}
