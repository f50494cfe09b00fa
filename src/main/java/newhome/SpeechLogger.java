/*
 * Gates message assembly by a numeric threshold. Info runs when logLevel is at most 4, warn at
 * most 5 and error at most 6. Debug runs at most 3, or when Android reports debug logging enabled
 * for its fixed tag. logLevel starts at 10, so by default only that debug path passes.
 */
package newhome;

import android.util.Log;

// Messages are only assembled; nothing is written to the log
public abstract class SpeechLogger {

    public static int logLevel = 10;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static String print(String... parts) {
        // A null varargs array yields null; null elements are appended as the text "null".
        if (parts == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (String part : parts) {
            stringBuffer.append(part);
        }
        return stringBuffer.toString();
    }

    public static void logInfo(String tag, String... parts) {
        if (4 < logLevel) {
            return;
        }
        print(parts);
    }

    public static void logWarn(String tag, String... parts) {
        if (5 < logLevel) {
            return;
        }
        print(parts);
    }

    public static void logError(String tag, String... parts) {
        if (6 < logLevel) {
            return;
        }
        print(parts);
    }

    public static void logDebug(String tag, String... parts) {
        if (!Log.isLoggable("BDSPEECHOTA", 3) && 3 < logLevel) {
            return;
        }
        print(parts);
    }

    public static void logErrorFormat(String tag, String format, Object... args) {
        if (6 < logLevel) {
            return;
        }
        String.format(format, args);
    }

    static {
        // Sets the same 10 as the field initializer, which runs first.
        setLogLevel(10);
    }
}
