// Stand-in for the RTC stack's log helper (org.webrtc.Logging of the vendor's own video stack, not
// Google WebRTC): writes through android.util.Log at or above the set threshold and hands each line
// to the sink installed with g.
package org.webrtc;

import android.util.Log;

public class Logging {
    public enum Severity {
        LS_VERBOSE,
        LS_DEBUG,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }

    public interface LogSink {
        void onLogMessage(String message, Severity severity, String tag);
    }

    private static volatile LogSink sink;
    private static volatile Severity threshold = Severity.LS_INFO;

    /** Installs the sink that receives every line at or above the severity. */
    public static void g(LogSink logSink, Severity severity) {
        sink = logSink;
        threshold = severity;
    }

    public static void h(Severity severity, String tag, String message) {
        if (severity.ordinal() < threshold.ordinal() || severity == Severity.LS_NONE) {
            return;
        }
        LogSink current = sink;
        if (current != null) {
            current.onLogMessage(message, severity, tag);
            return;
        }
        switch (severity) {
            case LS_ERROR:
                Log.e(tag, message);
                break;
            case LS_WARNING:
                Log.w(tag, message);
                break;
            case LS_INFO:
                Log.i(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    /** Verbose. */
    public static void i(String tag, String message) {
        h(Severity.LS_VERBOSE, tag, message);
    }

    /** Debug. */
    public static void b(String tag, String message) {
        h(Severity.LS_DEBUG, tag, message);
    }

    /** Info. */
    public static void f(String tag, String message) {
        h(Severity.LS_INFO, tag, message);
    }

    /** Warning. */
    public static void j(String tag, String message) {
        h(Severity.LS_WARNING, tag, message);
    }

    /** Error. */
    public static void c(String tag, String message) {
        h(Severity.LS_ERROR, tag, message);
    }

    /** Error with its cause. */
    public static void d(String tag, String message, Throwable error) {
        h(Severity.LS_ERROR, tag, message + ": " + Log.getStackTraceString(error));
    }
}
