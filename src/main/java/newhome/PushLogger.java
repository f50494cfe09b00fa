/*
 * When TH.sDebug is set, formats debug messages as "[counter][file:line.method] message" from
 * stack-frame data and passes them to writeLog under the PUSH_SDK tag. A per-thread StringBuilder
 * is reused, and a class-wide lock keeps the shared counter distinct for each formatted message.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.techain.ac.TH;

public abstract class PushLogger {
    public static ThreadLocal builderCache = new ThreadLocal();
    public static int logCounter = 0;

    public static void writeLog(String tag, int priority, String message) {}

    public static void debugLog(String message) {
        if (TH.sDebug) {
            try {
                if (!TextUtils.isEmpty(message)) {
                    // Frame 2 is the caller of debugLog
                    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                    // Index 0 of this trace is debugLog itself, so index 2 lies two calls above
                    // it; with fewer than three frames, or no file name, the message goes out
                    // bare.
                    if (stackTrace.length < 3) {
                        writeLog("PUSH_SDK", 1, message);
                        return;
                    }
                    String fileName = stackTrace[2].getFileName();
                    if (fileName == null) {
                        writeLog("PUSH_SDK", 1, message);
                        return;
                    }
                    int lineNumber = stackTrace[2].getLineNumber();
                    String methodName = stackTrace[2].getMethodName();
                    // Drops the last five characters, e.g. "Foo.java" becomes "Foo"; names of five
                    // or fewer characters stay whole.
                    if (fileName.length() > 5) {
                        fileName = fileName.substring(0, fileName.length() - 5);
                    }
                    StringBuilder sb = (StringBuilder) builderCache.get();
                    if (sb == null) {
                        sb = new StringBuilder();
                        builderCache.set(sb);
                    }
                    String line;
                    // The lock makes reading and incrementing logCounter atomic across threads;
                    // the builder itself is already confined to one thread.
                    synchronized (PushLogger.class) {
                        sb.setLength(0);
                        sb.append("[");
                        sb.append(logCounter);
                        sb.append("][");
                        sb.append(fileName);
                        sb.append(':');
                        sb.append(lineNumber);
                        sb.append('.');
                        sb.append(methodName);
                        sb.append("] ");
                        sb.append(message);
                        line = sb.toString();
                        logCounter++;
                    }
                    writeLog("PUSH_SDK", 1, line);
                    return;
                }
            } catch (Throwable e) {
                int level = LogConfig.level;
            }
        }
    }
}
